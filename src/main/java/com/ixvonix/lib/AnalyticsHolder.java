package com.ixvonix.lib;

/**
 * Holds the app's event tracker.
 */
public final class AnalyticsHolder {
    public static final EventTracker tracker = new EventTracker();

    /** The event logger, for the events it reports by name. */
    public static final EventLogger logger = EventLogger.INSTANCE;
}
