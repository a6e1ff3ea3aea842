/*
 * A message-only Throwable that is cheap to create and throw, because fillInStackTrace returns at
 * once and leaves the stack trace empty.
 */
package com.ixvonix.lib;

public final class SilentThrowable extends Throwable {
    private static final long serialVersionUID = -4649703670690200604L;

    // No stack trace is captured.
    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        return this;
    }

    public SilentThrowable(String str) {
        super(str);
    }
}
