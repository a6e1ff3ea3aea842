/*
 * Exposes a multimap's key-to-collection entries as a Set whose size is the number of keys. Reads
 * go to the view's backingMap, while removal goes through the underlying multimap, so that the
 * multimap's totalSize is updated whenever a key is dropped.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MapEntrySet extends AbstractSetBase {
    public final CollectionMapView map;

    public MapEntrySet(CollectionMapView mapView) {
        super(0);
        this.map = mapView;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // getClass() acts as a null check. Type or null errors from the entry set are reported as
        // not contained rather than thrown.
        Set entries = this.map.backingMap.entrySet();
        entries.getClass();
        try {
            return entries.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MultiIterator(this.map);
    }

    @Override
    public final boolean remove(Object obj) {
        MapBackedMultimap multimap;
        Object removed;
        // Checking contains first means a non-entry or absent object returns false before the cast
        // to Map.Entry.
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Objects.requireNonNull(entry);
        Map.Entry entry2 = entry;
        multimap = this.map.multimap;
        Object key = entry2.getKey();
        Map map = multimap.map;
        map.getClass();
        try {
            removed = map.remove(key);
        } catch (ClassCastException | NullPointerException unused) {
            removed = null;
        }
        Collection collection = (Collection) removed;
        if (collection == null) {
            return true;
        }
        // The size must be read before clear(). Otherwise the decrement would be 0; for example,
        // with 3 values under the key and a totalSize of 10, the total becomes 7.
        int size = collection.size();
        collection.clear();
        multimap.totalSize -= size;
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            collection.getClass();
            // Only UnsupportedOperationException triggers the fallback, so a null collection still
            // throws from getClass(). The fallback removes entries one by one and returns true if
            // any removal succeeded.
            return super.removeAll(collection);
        } catch (UnsupportedOperationException e) {
            Iterator it = collection.iterator();
            boolean changed = false;
            while (it.hasNext()) {
                changed |= remove(it.next());
            }
            return changed;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            collection.getClass();
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            // The fallback collects the keys of contained entries and then retains only those
            // keys, so every other key is removed together with its values.
            HashSet keys = new HashSet(MapCapacity.forSize(collection.size()));
            for (Object obj : collection) {
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    keys.add(((Map.Entry) obj).getKey());
                }
            }
            return this.map.keySet().retainAll(keys);
        }
    }

    @Override
    public final int size() {
        return this.map.backingMap.size();
    }
}
