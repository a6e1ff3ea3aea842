/*
 * A TrimMatcher that accepts only the character given at construction, compared by plain char
 * equality, so case counts.
 */
package com.ixvonix.lib;

/**
 * Matches one separator character.
 */
public final class SingleCharMatcher extends TrimMatcher {
    public final char match;

    public SingleCharMatcher(char match) {
        this.match = match;
    }

    @Override
    public boolean matches(char c) {
        return c == match;
    }
}
