/*
 * SocketTimeoutException whose cause is kept in its own field and returned by getCause, so the
 * cause is fixed at construction without initCause. The cause may be null, but the message must
 * not be.
 */
package com.ixvonix.lib;

import java.net.SocketTimeoutException;

public final class WrappedTimeoutException extends SocketTimeoutException {
    public final Throwable cause;

    public WrappedTimeoutException(String message, Throwable cause) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
