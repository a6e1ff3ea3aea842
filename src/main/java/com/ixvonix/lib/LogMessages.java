package com.ixvonix.lib;

/** Builds log lines. */
public final class LogMessages {
    /** The prefix, the elapsed time and the suffix, e.g. "Restart executed data tasks 12 ms". */
    public static String timed(long elapsed, String prefix, String suffix, String name) {
        return prefix + elapsed + suffix;
    }
}
