package com.ixvonix.lib;

/** Joins strings into one, as the callers' messages and file names are built. */
public final class ActivityResultFormatter {
    private ActivityResultFormatter() {
    }

    /** a followed by b. */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** a, b, c and d, in that order. */
    public static String join(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** a, b, c and d, in that order. */
    public static String concat(String a, String b, String c, String d) {
        return join(a, b, c, d);
    }

    /** a, b and c, in that order. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** a followed by the flag as "true" or "false". */
    public static String append(String a, boolean b) {
        return a + b;
    }
}
