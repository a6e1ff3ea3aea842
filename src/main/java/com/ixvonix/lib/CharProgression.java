/*
 * A char range from first to last with a fixed step of 1, iterated by a CharProgressionIterator
 * built from those three fields.
 */
package com.ixvonix.lib;

import java.util.Iterator;

public abstract class CharProgression implements Iterable, IndexedIterable {
    public final char first;
    public final char last;
    public final int step;

    public CharProgression(char start, char end) {
        this.first = start;
        // last is computed by EmptyMarker.lastElement from start, end and the step 1, not copied
        // straight from end.
        this.last = (char) EmptyMarker.lastElement(start, end, 1);
        this.step = 1;
    }

    @Override
    public final Iterator iterator() {
        return new CharProgressionIterator(this.first, this.last, this.step);
    }
}
