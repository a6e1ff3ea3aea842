/*
 * Presents the keys of a SortedMap as a SortedSet. Ordering queries go straight to the map's
 * comparator, firstKey and lastKey, so on an empty map first and last throw
 * NoSuchElementException. Each range view wraps the matching headMap, subMap or tailMap in a new
 * instance with the same multimap, so a range can be narrowed again.
 */
package com.ixvonix.lib;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedMapKeySetView extends o0 implements SortedSet {
    public final O10 multimap;

    public SortedMapKeySetView(O10 multimap, SortedMap sortedMap) {
        super(multimap, sortedMap);
        this.multimap = multimap;
    }

    @Override
    public final Comparator comparator() {
        return getMap().comparator();
    }

    @Override
    public final Object first() {
        return getMap().firstKey();
    }

    @Override
    public SortedSet headSet(Object toElement) {
        return new SortedMapKeySetView(this.multimap, getMap().headMap(toElement));
    }

    public SortedMap getMap() {
        // The cast holds only while c refers to a SortedMap, like the one every constructor call
        // passes up.
        return (SortedMap) this.c;
    }

    @Override
    public final Object last() {
        return getMap().lastKey();
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        return new SortedMapKeySetView(this.multimap, getMap().subMap(fromElement, toElement));
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return new SortedMapKeySetView(this.multimap, getMap().tailMap(fromElement));
    }
}
