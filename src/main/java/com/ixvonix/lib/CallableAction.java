package com.ixvonix.lib;

import java.util.concurrent.Callable;

/**
 * A loaded value handed on from a background thread: 18 a badge list, 9 one badge, 23 a gif list.
 * Each kind gives the value itself to the observer.
 */
public final class CallableAction implements Callable<Object> {
    public final Object value;
    public final int kind;

    public CallableAction(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return value;
    }
}
