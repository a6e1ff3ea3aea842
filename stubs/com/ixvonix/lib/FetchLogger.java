// Stand-in for Fetch2's logger: debug lines go to logcat while enabled.
package com.ixvonix.lib;

import android.util.Log;

public class FetchLogger {
    public boolean enabled;
    public String tag = "fetch2";

    public void debug(String message) {
        if (enabled) {
            Log.d(tag, message);
        }
    }

    public void error(Throwable error, String message) {
        if (enabled) {
            Log.e(tag, message, error);
        }
    }
}
