// Stand-in for the SafeDK SDK's Logger: writes the message to the log.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    public static int d(String message) {
        return Log.d("SafeDK", message);
    }
}
