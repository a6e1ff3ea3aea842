package com.ixvonix.lib;

import kotlin.random.Random;

/** Sampling for crash reports: a roll of random.nextInt(0, 100) below the rate sends the report. */
public final class CrashReporter {
    public static final Random random = Random.Default;

    /** The companion the callers reach the sampling through. */
    public static final CrashReporter Companion = new CrashReporter();
}
