package com.ixvonix.lib

import android.graphics.Bitmap
import coil.memory.MemoryCache

/** The weak image memory cache: holds bitmaps only as long as something else keeps them. */
interface AF0 {
    /** The value cached under key, or null. */
    fun d(key: MemoryCache.Key): MemoryCache.Value?

    /** Caches bitmap under key with its extras; size is its byte count. */
    fun n(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int)
}
