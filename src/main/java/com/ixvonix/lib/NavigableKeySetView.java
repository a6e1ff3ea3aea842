/*
 * Key-set view of a NavigableMap that answers each NavigableSet query by calling the matching key
 * method on the map. Range and descending views wrap the corresponding submap in a new view with
 * the same owner, so they stay backed by the original map.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedSet;

public final class NavigableKeySetView<K, V> extends SortedMapKeySetView<K, V> implements NavigableSet<K> {
    public final MapOwner<K, V> owner;

    public NavigableKeySetView(final MapOwner owner, NavigableMap<K, V> map) {
        super(owner, map);
        this.owner = owner;
    }

    @Override
    public K ceiling(K k) {
        return getMap().ceilingKey(k);
    }

    @Override
    public NavigableMap<K, V> getMap() {
        // backingMap is held by the superclass as the map given to the constructor, so this cast
        // holds as long as only NavigableMaps are passed in.
        return (NavigableMap) backingMap;
    }

    @Override
    public Iterator<K> descendingIterator() {
        return descendingSet().iterator();
    }

    @Override
    public NavigableSet<K> descendingSet() {
        return new NavigableKeySetView(this.owner, getMap().descendingMap());
    }

    @Override
    public K floor(K k) {
        return getMap().floorKey(k);
    }

    @Override
    public SortedSet<K> headSet(K k) {
        return headSet(k, false);
    }

    @Override
    public K higher(K k) {
        return getMap().higherKey(k);
    }

    @Override
    public K lower(K k) {
        return getMap().lowerKey(k);
    }

    @Override
    public K pollFirst() {
        // Takes the first key and removes it through the iterator's remove; an empty set yields
        // null rather than throwing.
        K k;
        Iterator it = iterator();
        if (it.hasNext()) {
            k = (K) it.next();
            it.remove();
        } else {
            k = null;
        }
        return k;
    }

    @Override
    public K pollLast() {
        K k;
        // Same as pollFirst but walks the descending view, so the largest key is taken.
        Iterator it = descendingIterator();
        if (it.hasNext()) {
            k = (K) it.next();
            it.remove();
        } else {
            k = null;
        }
        return k;
    }

    @Override
    public SortedSet<K> subSet(K k, K k2) {
        // Follows SortedSet: from k inclusive to k2 exclusive; likewise headSet(k) excludes k and
        // tailSet(k) includes it.
        return subSet(k, true, k2, false);
    }

    @Override
    public SortedSet<K> tailSet(K k) {
        return tailSet(k, true);
    }

    @Override
    public NavigableSet<K> headSet(K k, boolean z) {
        return new NavigableKeySetView(this.owner, getMap().headMap(k, z));
    }

    @Override
    public NavigableSet<K> subSet(K k, boolean z, K k2, boolean z2) {
        return new NavigableKeySetView(this.owner, getMap().subMap(k, z, k2, z2));
    }

    @Override
    public NavigableSet<K> tailSet(K k, boolean z) {
        return new NavigableKeySetView(this.owner, getMap().tailMap(k, z));
    }
}
