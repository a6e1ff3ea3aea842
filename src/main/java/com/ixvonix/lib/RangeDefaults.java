/*
 * Holds two shared tracker objects, each built with 23, and returns a new TimeRange from 0 to
 * Long.MAX_VALUE on every fullRange call.
 */
package com.ixvonix.lib;

public final class RangeDefaults {
    public static final AnalyticsLogger analyticsLogger = new AnalyticsLogger(23);
    public static final EventTracker eventTracker = new EventTracker(23);

    public static TimeRange fullRange() {
        return new TimeRange(0L, Long.MAX_VALUE);
    }
}
