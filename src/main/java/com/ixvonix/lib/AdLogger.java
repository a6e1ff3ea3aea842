/*
 * Sends the ad code's messages to Android's log at debug or info level, all under one shared tag.
 */
package com.ixvonix.lib;

import android.util.Log;

/**
 * Log lines of the ad code.
 */
public final class AdLogger {
    private static final String TAG = "AdLogger";

    /**
     * Used only through its static methods.
     */
    private AdLogger() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
