package com.ixvonix.lib;

/**
 * Holds the app's event tracker.
 */
public final class AnalyticsHolder {
    public static final EventTracker tracker = new EventTracker();
}
