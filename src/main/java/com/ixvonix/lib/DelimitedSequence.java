/*
 * Represents a lazy sequence of matches over a character input, running from a start index to a
 * numeric limit, with a function that finds each next match. Every call to iterator builds a fresh
 * MatchRangeIterator over this object.
 */
package com.ixvonix.lib;

import java.util.Iterator;

public final class DelimitedSequence implements LazySequence {
    public final CharSequence input;
    public final int limit;
    public final Function2 nextMatch;
    public final int startIndex;

    @Override
    public final Iterator iterator() {
        return new MatchRangeIterator(this);
    }

    public DelimitedSequence(CharSequence charSequence, int i, int i2, Function2 function2) {
        KotlinChecks.checkNotNullParameter(charSequence, "input");
        this.input = charSequence;
        this.startIndex = i;
        this.limit = i2;
        this.nextMatch = function2;
    }
}
