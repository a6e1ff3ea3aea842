/*
 * Unchecked exception that pairs a message with the cause it wraps.
 */
package com.ixvonix.lib;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(String str, Throwable th) {
        super(str, th);
    }
}
