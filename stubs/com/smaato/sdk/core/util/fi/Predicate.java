// Stand-in for the Smaato SDK's Predicate: a test on one value.
package com.smaato.sdk.core.util.fi;

public interface Predicate<T> {
    boolean test(T value);
}
