package com.ixvonix.lib;

/** How each ASCII character is written inside a JSON string; null where it is written as it is. */
public final class JsonStringEscapes {
    public static final String[] replacementChars = new String[128];

    static {
        for (int i = 0; i <= 31; i++) {
            replacementChars[i] = String.format("\\u%04x", i);
        }
        replacementChars['"'] = "\\\"";
        replacementChars['\\'] = "\\\\";
        replacementChars['\t'] = "\\t";
        replacementChars['\b'] = "\\b";
        replacementChars['\n'] = "\\n";
        replacementChars['\r'] = "\\r";
        replacementChars['\f'] = "\\f";
    }
}
