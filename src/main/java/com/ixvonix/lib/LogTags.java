package com.ixvonix.lib;

/**
 * The log tag of the log-in steps.
 */
public final class LogTags {
    private LogTags() {
    }

    public static final String TAG = "Login";
}
