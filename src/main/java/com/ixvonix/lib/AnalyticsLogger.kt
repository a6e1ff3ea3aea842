package com.ixvonix.lib

import android.graphics.Bitmap

import coil.memory.MemoryCache

/**
 * Kind 13: the weak image cache used when weak references are turned off; it keeps nothing.
 */
class AnalyticsLogger(@JvmField val kind: Int) : WeakBitmapCache() {
    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
    }

    override fun d(key: MemoryCache.Key): MemoryCache.Value? = null
}
