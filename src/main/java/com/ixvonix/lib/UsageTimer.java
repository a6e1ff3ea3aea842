package com.ixvonix.lib;

import android.os.SystemClock;

/** Measures how long a screen is used, from start(); tag names what is measured. */
public final class UsageTimer {
    public String tag = "";
    public long startTime = -1L;

    /** Starts measuring now. */
    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }
}
