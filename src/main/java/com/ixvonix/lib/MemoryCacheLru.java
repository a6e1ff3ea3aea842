/*
 * A size-bounded LRU map of memory-cache keys to cache entries. The cost of an entry is the
 * entry's own size. Every entry that leaves the map is handed to an EvictedEntryStore held by the
 * listener.
 */
package com.ixvonix.lib;

import androidx.collection.LruCache;

import coil.memory.MemoryCache$Key;

public final class MemoryCacheLru extends LruCache {

    public final MultiPurposeHolder listener;

    public MemoryCacheLru(int max, MultiPurposeHolder holder) {
        super(max);
        this.listener = holder;
    }

    @Override // androidx.collection.LruCache
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        EvictedEntryStore store;
        MemoryCache$Key memoryCache$Key = (MemoryCache$Key) key;
        CacheEntry removed = (CacheEntry) oldValue;
        CacheEntry replacement = (CacheEntry) newValue;
        // Runs for every removal, not only evictions, so replaced or removed entries also pass
        // their value, metadata and size to the store.
        store = (EvictedEntryStore) listener.primary;
        store.put(memoryCache$Key, removed.value, removed.metadata, removed.size);
    }

    @Override // androidx.collection.LruCache
    public final int sizeOf(Object key, Object value) {
        MemoryCache$Key memoryCache$Key = (MemoryCache$Key) key;
        // Weighing by the entry's size puts the capacity in the same units; for example, with max
        // 100, adding an entry of size 50 to one of size 60 makes the total 110, and the least
        // recently used entry is evicted.
        return ((CacheEntry) value).size;
    }
}
