package com.ixvonix.lib;

/** Ends a toString() built in a StringBuilder. */
public final class StringBuilderHelper {
    /** Appends the value and the closing text, and returns the whole string. */
    public static String appendAndClose(StringBuilder sb, long value, String close) {
        return sb.append(value).append(close).toString();
    }
}
