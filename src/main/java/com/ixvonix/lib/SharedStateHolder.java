package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's one SharedState, made on first use (AdSpaceFactory kind 25), and its data
 * (kind 26).
 */
public final class SharedStateHolder {
    public static final Lazy<Object> state = LazyKt.lazy(new AdSpaceFactory(25));
    public static final Lazy<Object> data = LazyKt.lazy(new AdSpaceFactory(26));
    /** What stands when there is no state to read (kind 27): nothing in this build. */
    public static Object fallback;
}
