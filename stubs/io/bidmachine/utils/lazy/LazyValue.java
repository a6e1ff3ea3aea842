// Stand-in for BidMachine's LazyValue: a value made when first asked for.
package io.bidmachine.utils.lazy;

public interface LazyValue<T> {
    T get();
}
