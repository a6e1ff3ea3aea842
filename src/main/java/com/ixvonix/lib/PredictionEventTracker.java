package com.ixvonix.lib;

import java.util.HashSet;

/** The prediction events already handled, so each is reported once. */
public final class PredictionEventTracker {
    public static final HashSet processedEvents = new HashSet();
}
