package com.ixvonix.lib;

import java.util.concurrent.Callable;

/**
 * A loaded value handed on from a background thread: 18 a badge list, which goes to the observer
 * as it is.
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
