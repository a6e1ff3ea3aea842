package com.ixvonix.lib

import android.graphics.Bitmap

import coil.memory.MemoryCache

import java.lang.ref.WeakReference

/** Bitmaps held only weakly, so the collector may take them. */
open class WeakBitmapCache : AF0 {
    private val entries = HashMap<MemoryCache.Key, Entry>()

    private class Entry(val bitmap: WeakReference<Bitmap>, val extras: Map<String, Any>, val size: Int)

    @Synchronized
    open fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
        entries[key] = Entry(WeakReference(bitmap), extras, size)
    }

    /** The bitmap under key while it is still held elsewhere; a collected one is dropped. */
    @Synchronized
    override fun d(key: MemoryCache.Key): MemoryCache.Value? {
        val entry = entries[key] ?: return null
        val bitmap = entry.bitmap.get()
        if (bitmap == null) {
            entries.remove(key)
            return null
        }
        return MemoryCache.Value(bitmap, entry.extras)
    }

    override fun n(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
        set(key, bitmap, extras, size)
    }
}
