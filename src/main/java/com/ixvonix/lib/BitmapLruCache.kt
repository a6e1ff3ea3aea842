package com.ixvonix.lib

import android.util.LruCache

import coil.memory.MemoryCache

/**
 * The strong memory cache: an LRU sized in bytes. An entry that leaves it (evicted, replaced or
 * removed) goes to the owner's weak cache, which the owner holds in primary.
 */
class BitmapLruCache(maxSize: Int, private val owner: TaskNode) : LruCache<MemoryCache.Key, CacheEntry>(maxSize) {

    override fun sizeOf(key: MemoryCache.Key, value: CacheEntry): Int = value.size

    override fun entryRemoved(evicted: Boolean, key: MemoryCache.Key, oldValue: CacheEntry, newValue: CacheEntry?) {
        (owner.primary as WeakBitmapCache).set(key, oldValue.bitmap, oldValue.extras, oldValue.size)
    }
}
