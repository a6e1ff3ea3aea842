// Stand-in for BidMachine's bundled media3 Consumer: takes one value.
package io.bidmachine.media3.common.util;

public interface Consumer<T> {
    void accept(T value);
}
