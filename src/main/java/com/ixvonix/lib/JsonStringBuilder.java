package com.ixvonix.lib;

/** Starts the builders of the app's one-line log messages. */
public final class JsonStringBuilder {
    private JsonStringBuilder() {
    }

    /**
     * A builder holding prefix, first, firstTag, value and valueTag in that order, e.g.
     * ("id=", "a", " pg=", 5, " pb=") gives "id=a pg=5 pb=".
     */
    public static StringBuilder newBuilder(int value, String prefix, String first, String firstTag, String valueTag) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(firstTag);
        builder.append(value);
        builder.append(valueTag);
        return builder;
    }
}
