/*
 * Splits a sequence on one separator character by draining a SplitIterator into a list. The
 * constructor fixes no trimming and an unlimited number of pieces.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Splits character sequences on a single separator character.
 */

public final class CharSplitter {
    public final TaggedWrapper strategy;
    public final TrimMatcher trimmer;
    public final int limit;

    public CharSplitter(TaggedWrapper strategy) {
        this.strategy = strategy;
        this.trimmer = TrimMatcher.NONE;
        this.limit = Integer.MAX_VALUE;
    }

    public static CharSplitter on(char separator) {
        SingleCharMatcher matcher = new SingleCharMatcher(separator);
        return new CharSplitter(new TaggedWrapper(matcher, 3));
    }

    public final List split(CharSequence sequence) {
        // Throws NullPointerException for null input before any splitting starts.
        sequence.getClass();
        SplitIterator iter = new SplitIterator(strategy, this, sequence);
        ArrayList<String> list = new ArrayList<>();
        while (iter.hasNext()) {
            list.add((String) iter.next());
        }
        // Callers get a read-only view, and any change throws UnsupportedOperationException.
        return Collections.unmodifiableList(list);
    }
}
