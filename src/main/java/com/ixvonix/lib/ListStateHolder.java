package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Holds the app's one ListState, made on first use. */
public final class ListStateHolder {
    public static final Lazy listState = LazyKt.lazy(new ValueFactory(20));

    private ListStateHolder() {
    }
}
