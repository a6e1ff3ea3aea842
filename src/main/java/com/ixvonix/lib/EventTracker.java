package com.ixvonix.lib;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norsalix.art.PaintingApplication;

/**
 * Reports the app's analytics events.
 */
public final class EventTracker {

    /** Reports the event with its parameters. */
    public static void logEvent(Bundle params, String name) {
        FirebaseAnalytics.getInstance(PaintingApplication.instance).logEvent(name, params);
    }

    /** Reports the event without parameters. */
    public static void logSimpleEvent(String name) {
        logEvent(new Bundle(), name);
    }
}
