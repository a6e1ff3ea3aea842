/*
 * Exposes one slot of a HashMapBase as a Map.Entry that stays tied to its key rather than its
 * slot. The key is fixed at construction, while the cached index is checked again before each read
 * or write through the owner's parallel key and value arrays. When the owner reports a delegate
 * map, both getValue and setValue go straight to that map and the arrays are not used.
 */
package com.ixvonix.lib;

import java.util.Map;

public final class ArrayMapEntry extends BaseMapEntry {
    public final Object key;
    /**
     * Cached slot of the key in the owner's arrays; -1 means the last lookup did not find the key.
     */
    public int index;
    public final HashMapBase owner;

    /**
     * position must be a valid index into keys(), or the constructor throws
     * ArrayIndexOutOfBoundsException.
     */
    public ArrayMapEntry(HashMapBase hashMapBase, int position) {
        super();
        this.owner = hashMapBase;
        Object obj = HashMapBase.sentinel;
        this.key = hashMapBase.keys()[position];
        this.index = position;
    }

    // Looks the key up again when the cached index no longer points at it.
    public final void refreshIndex() {
        // For example, with "k" cached at index 3, removing an earlier key shifts "k" to index 2,
        // so keys()[3] no longer matches and indexOf returns 2.
        if (this.index == -1 || this.index >= this.owner.size() || !Equality.areEqual(this.key, this.owner.keys()[this.index])) {
            Object obj = HashMapBase.sentinel;
            this.index = this.owner.indexOf(this.key);
        }
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        Object obj;
        HashMapBase hashMapBase = this.owner;
        Map delegate = hashMapBase.delegate();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        refreshIndex();
        int currentIndex = this.index;
        // A key that is no longer present reads as null.
        if (currentIndex == -1) {
            obj = null;
        } else {
            obj = hashMapBase.values()[currentIndex];
        }
        return obj;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        HashMapBase hashMapBase = this.owner;
        Map delegate = hashMapBase.delegate();
        Object entryKey = this.key;
        if (delegate != null) {
            return delegate.put(entryKey, obj);
        }
        refreshIndex();
        int currentIndex = this.index;
        // A key that is no longer present is put back into the owner, and null is returned as the
        // old value.
        if (currentIndex == -1) {
            hashMapBase.put(entryKey, obj);
            return null;
        }
        Object oldValue = hashMapBase.values()[currentIndex];
        hashMapBase.values()[this.index] = obj;
        return oldValue;
    }
}
