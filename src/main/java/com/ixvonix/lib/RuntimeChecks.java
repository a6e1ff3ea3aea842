package com.ixvonix.lib;

/**
 * Builds event arguments for error reports. (Other RuntimeChecks calls stand for Kotlin's
 * Intrinsics and are mended at the call.)
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /**
     * The exception's class name and message, then the extra value when there is one.
     */
    public static Object[] exceptionArgs(Exception exception, Object extra) {
        String name = exception.getClass().getName();
        String message = String.valueOf(exception.getMessage());
        return extra == null ? new Object[]{"exception", name, "message", message}
                : new Object[]{"exception", name, "message", message, "extra", extra};
    }
}
