/*
 * One iterator class serves three views of a multimap whose keys map to value collections,
 * selected by kind. Kind 0 walks the backing map's entries and wraps each one, kind 1 walks the
 * keys, and kind 2 walks one key's value collection. Removing through kind 0 or 1 subtracts the
 * removed collection's size from the multimap's totalSize and clears it, while kind 2 decrements
 * totalSize by one. lastValue holds, per kind, the last entry's collection, the last entry, or the
 * values collection captured at creation.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class MultiIterator implements Iterator {
    public final int kind;
    public Object lastValue;
    public final Object owner;
    public final Iterator iterator;

    /**
     * Refreshes the owner, then fails fast if its values field now refers to a different
     * collection object than the one captured when iteration began.
     */
    public void checkForComodification() {
        BackedCollection outer = (BackedCollection) this.owner;
        outer.refresh();
        if (outer.values != (Collection) this.lastValue) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();
            case 1:
                return this.iterator.hasNext();
            default:
                // Kind 2 runs the identity check before every hasNext and next call.
                checkForComodification();
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                Map.Entry<Object, Collection<Object>> entry = (Map.Entry) this.iterator.next();
                this.lastValue = (Collection) entry.getValue();
                return ((MappedEntries) this.owner).wrapEntry(entry);
            }
            case 1: {
                Map.Entry<Object, Collection<Object>> entry = (Map.Entry) this.iterator.next();
                this.lastValue = entry;
                return entry.getKey();
            }
            default:
                checkForComodification();
                return this.iterator.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                // remove needs a prior call to next. lastValue is nulled after each removal, so a
                // second remove without next fails this check.
                Preconditions2.checkState("no calls to next() since the last call to remove()", (Collection) this.lastValue != null);
                this.iterator.remove();
                ValueMultimap typeSet = ((MappedEntries) this.owner).multimap;
                // The size is subtracted before clear empties the collection; a key holding 3
                // values lowers totalSize by 3.
                typeSet.totalSize = typeSet.totalSize - ((Collection) this.lastValue).size();
                ((Collection) this.lastValue).clear();
                this.lastValue = null;
                return;
            }
            case 1: {
                Preconditions2.checkState("no calls to next() since the last call to remove()", (Map.Entry) this.lastValue != null);
                // The value collection is read from the entry before the entry is removed from the
                // map.
                Collection<Object> output = (Collection) ((Map.Entry) this.lastValue).getValue();
                this.iterator.remove();
                ValueMultimap typeSet2 = ((KeyView) this.owner).multimap;
                typeSet2.totalSize = typeSet2.totalSize - output.size();
                output.clear();
                this.lastValue = null;
                return;
            }
            default:
                // Kind 2 has no check of its own for a next before remove; the underlying
                // iterator's remove enforces the Iterator contract.
                this.iterator.remove();
                BackedCollection output = (BackedCollection) this.owner;
                output.multimap.totalSize--;
                output.afterRemove();
                return;
        }
    }

    public MultiIterator(BackedCollection outer) {
        this.kind = 2;
        this.owner = outer;
        Collection<Object> value = outer.values;
        this.lastValue = value;
        // Lists get a ListIterator, which matches the iterator type the other constructor takes.
        this.iterator = value instanceof List ? ((List) value).listIterator() : value.iterator();
    }

    public MultiIterator(BackedCollection outer, ListIterator listIterator) {
        this.kind = 2;
        this.owner = outer;
        // The caller supplies the list iterator; lastValue still captures the values collection
        // for the identity check.
        this.lastValue = outer.values;
        this.iterator = listIterator;
    }

    public MultiIterator(KeyView owner, Iterator input) {
        this.kind = 1;
        this.iterator = input;
        this.owner = owner;
    }

    public MultiIterator(MappedEntries owner) {
        this.kind = 0;
        this.owner = owner;
        this.iterator = owner.backingMap.entrySet().iterator();
    }
}
