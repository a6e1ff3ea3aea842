package com.ixvonix.lib

import android.graphics.Bitmap

/** A bitmap held by the strong memory cache, with its extras and byte size. */
class CacheEntry(val bitmap: Bitmap, val extras: Map<String, Any>, val size: Int)
