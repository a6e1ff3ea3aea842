package com.ixvonix.lib

import android.graphics.Bitmap

import coil.memory.MemoryCache

import java.lang.ref.WeakReference

/** Bitmaps held only weakly, so the collector may take them. */
class WeakBitmapCache {
    private val entries = HashMap<MemoryCache.Key, Entry>()

    private class Entry(val bitmap: WeakReference<Bitmap>, val extras: Map<String, Any>, val size: Int)

    @Synchronized
    fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
        entries[key] = Entry(WeakReference(bitmap), extras, size)
    }
}
