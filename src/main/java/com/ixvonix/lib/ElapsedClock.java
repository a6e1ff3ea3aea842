/*
 * Records System.nanoTime() once, when the class loads; elapsedNanos returns the monotonic
 * nanoseconds that have passed since then.
 */
package com.ixvonix.lib;

public abstract class ElapsedClock implements Clock {

    static {
        defaultValue = (int) 0;
        startNanos = System.nanoTime();
    }

    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }

    public static final int defaultValue;

    public static final long startNanos;

}
