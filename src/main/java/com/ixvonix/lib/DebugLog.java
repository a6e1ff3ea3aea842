package com.ixvonix.lib;

import android.util.Log;

/** Debug messages of the app's background work. */
public final class DebugLog {
    public static void log(String message) {
        Log.d("DebugLog", message);
    }
}
