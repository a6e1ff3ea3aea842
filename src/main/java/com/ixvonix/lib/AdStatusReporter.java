package com.ixvonix.lib;

import android.util.Log;

/** Reports the outcome of an ad space's load to the log. */
public final class AdStatusReporter {
    private AdStatusReporter() {
    }

    public static void report(String spaceId, AdStatus status, String message) {
        Log.d("AdStatus", spaceId + " " + status + (message != null ? " " + message : ""));
    }
}
