package com.ixvonix.lib;

/**
 * The process's uncaught-exception handler in debug mode; kind 0 hands the throwable to its
 * DbActions (kind 5 writes the crash file).
 */
public final class UncaughtExceptionDispatcher implements Thread.UncaughtExceptionHandler {
    /** Whether the debug crash handler is installed in this process. */
    public static boolean crashHandlerInstalled;

    public final DbActions target;
    public final int kind;

    public UncaughtExceptionDispatcher(DbActions target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        target.invoke(throwable);
    }
}
