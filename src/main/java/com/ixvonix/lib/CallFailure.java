package com.ixvonix.lib;

/**
 * A failed network call handed to a ResultListener: target holds the transport error, payload the
 * unsuccessful response.
 */
public final class CallFailure extends Exception {
    public final int kind;
    public final boolean retryable;
    public Object target;
    public Object payload;

    public CallFailure(int kind, boolean retryable) {
        this.kind = kind;
        this.retryable = retryable;
    }

    @Override
    public String getMessage() {
        if (target instanceof Throwable) {
            return ((Throwable) target).getMessage();
        }
        return payload != null ? String.valueOf(payload) : null;
    }
}
