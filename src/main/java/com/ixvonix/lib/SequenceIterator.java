/*
 * Read-only iterator over a source iterator, whose behaviour is fixed by the mode set at
 * construction: the Iterator constructor gives mode 1, the CountedSequence constructor gives mode
 * 0, and the one with an extra byte gives mode 2. count is the only mutable state and is read and
 * updated by both hasNext and next; remove throws in every mode.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.NoSuchElementException;

// mode 0 skips the first count elements, 1 pairs each element with its index, 2 yields at most count elements
public final class SequenceIterator implements Iterator, IndexedIterable {
    public final int mode;
    public final Iterator iterator;
    public int count;

    public SequenceIterator(Iterator it) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(it, "iterator");
        this.iterator = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Skipping is lazy: the first hasNext or next discards the leading elements, so
                // with count 2 over [a, b, c, d] the first call drops a and b and next returns c.
                while (this.count > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    this.count--;
                }
                return this.iterator.hasNext();
            case 1:
                return this.iterator.hasNext();
            default:
                return this.count > 0 && this.iterator.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                while (true) {
                    int i = this.count;
                    Iterator it = this.iterator;
                    if (i <= 0 || !it.hasNext()) {
                        break;
                    }
                    it.next();
                    this.count--;
                }
                return this.iterator.next();
            case 1:
                // count is the next index, read and then incremented: the first call yields (0, x)
                // and leaves count at 1, and once the index wraps past Integer.MAX_VALUE it turns
                // negative and throwIndexOverflow is called instead.
                int i2 = this.count;
                this.count = i2 + 1;
                if (i2 >= 0) {
                    return new IndexedValue(i2, this.iterator.next());
                }
                CollectionGuards.throwIndexOverflow();
                throw null;
            default:
                int i3 = this.count;
                // The limit ends iteration even when the source has more; if the source runs out
                // first, its own next decides what is thrown.
                if (i3 != 0) {
                    this.count = i3 - 1;
                    return this.iterator.next();
                }
                throw new NoSuchElementException();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * The byte only selects this overload; its value is never read.
     */
    public SequenceIterator(CountedSequence sequence, byte marker) {
        this.mode = 2;
        this.count = sequence.count;
        this.iterator = sequence.source.iterator();
    }

    public SequenceIterator(CountedSequence sequence) {
        this.mode = 0;
        this.iterator = sequence.source.iterator();
        this.count = sequence.count;
    }
}
