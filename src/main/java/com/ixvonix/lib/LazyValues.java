/*
 * Holds one static value created by NetworkState.lazy from Initializers.INSTANCE with mode
 * LazyThreadSafetyMode.NONE.
 */
package com.ixvonix.lib;

public abstract class LazyValues {
    public static final Object lazyValue = NetworkState.lazy(LazyThreadSafetyMode.NONE, Initializers.INSTANCE);
}
