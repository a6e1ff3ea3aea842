// Stand-in for the Smaato SDK's Function.
package com.smaato.sdk.core.util.fi;

public interface Function<T, R> {
    R apply(T value);
}
