package com.facebook;

import kotlin.jvm.functions.Function0;

/**
 * The app's Runnable for posted calls; kind picks the call: 26 runs a Function0 (a MultiCaseInvoker).
 */
public final class c implements Runnable {
    public final Object target;
    public final int kind;

    public c(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 26) {
            ((Function0<?>) target).invoke();
        }
    }
}
