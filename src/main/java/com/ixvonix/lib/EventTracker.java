package com.ixvonix.lib;

import android.os.Bundle;
import android.util.Log;

/**
 * Reports the app's analytics events; here each event is written to the log with its params.
 */
public final class EventTracker {

    /** Reports the event with its params. */
    public static void logEvent(Bundle params, String event) {
        Log.i("EventTracker", event + " " + params);
    }
}
