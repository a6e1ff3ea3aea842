package com.ixvonix.lib;

import android.os.Bundle;

/**
 * Event reports with one string parameter.
 */
public final class LogFormat {

    /** Reports the event with the single parameter key = value. */
    public static void track(String key, String value, String name) {
        Bundle params = new Bundle();
        params.putString(key, value);
        EventTracker.logEvent(params, name);
    }
}
