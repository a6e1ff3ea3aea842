package com.ixvonix.lib;

/** Appends to the builders of the app's one-line log messages. */
public final class StringAppender {
    private StringAppender() {
    }

    /** Appends "from", separator, "to" and the next tag, e.g. (3, "/", 10, " ex=") adds "3/10 ex=". */
    public static void appendRange(StringBuilder builder, int from, String separator, int to, String nextTag) {
        builder.append(from);
        builder.append(separator);
        builder.append(to);
        builder.append(nextTag);
    }
}
