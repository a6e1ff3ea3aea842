package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

/**
 * The app's debug-log switch (Logger2.isDebug) under the name that the download queue's
 * enqueue-error callback (MultiDispatchAdapter kind 18) reads; the other callers of the name
 * ResultKt use Kotlin's kotlin.ResultKt.
 */
public final class ResultKt {
    private ResultKt() {
    }

    public static final Function0<Boolean> a = Logger2.isDebug;
}
