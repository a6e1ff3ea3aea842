package com.ixvonix.lib;

/** Joins strings into one, as the callers' messages and file names are built. */
public final class ActivityResultFormatter {
    private ActivityResultFormatter() {
    }

    /** An activity result for the log: a, the request code, b, the result code and c; the caller appends the data. */
    public static StringBuilder format(int requestCode, int resultCode, String a, String b, String c) {
        return new StringBuilder().append(a).append(requestCode).append(b).append(resultCode).append(c);
    }

    /** a followed by b. */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** a, b and c, in that order. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** b between the prefix a and the suffix c. */
    public static String wrap(String a, String b, String c) {
        return a + b + c;
    }

    /** a, b, c and d, in that order, as join does. */
    public static String concat(String a, String b, String c, String d) {
        return join(a, b, c, d);
    }

    /** a, b, c and d, in that order. */
    public static String join(String a, String b, String c, String d) {
        return a + b + c + d;
    }


    /** a followed by the flag as "true" or "false". */
    public static String append(String a, boolean b) {
        return a + b;
    }
}
