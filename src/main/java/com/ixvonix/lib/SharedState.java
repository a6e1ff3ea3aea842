package com.ixvonix.lib;

public final class SharedState {
    /**
     * Volatile, so a written instance is visible to other threads without locking.
     */
    public static volatile SharedState instance;
    public static final AnalyticsLogger cache = new AnalyticsLogger(15);
    /** What the state holds; read through SharedStateHolder. */
    public Object data;
}
