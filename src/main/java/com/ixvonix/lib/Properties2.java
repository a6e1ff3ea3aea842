package com.ixvonix.lib;

/** String building for the ad items' descriptions. */
public final class Properties2 {
    private Properties2() {
    }

    /** Appends a, b, c and d to builder and returns all that builder then holds. */
    public static String appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }
}
