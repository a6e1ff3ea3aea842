package com.ixvonix.lib;

/**
 * Decides which characters a splitter trims from the ends of each piece; NONE trims nothing.
 */
public class TrimMatcher {
    public static final TrimMatcher NONE = new TrimMatcher();

    /** Whether the character is trimmed. */
    public boolean matches(char c) {
        return false;
    }
}
