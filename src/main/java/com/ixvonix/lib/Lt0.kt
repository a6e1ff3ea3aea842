package com.ixvonix.lib

import android.graphics.drawable.Drawable
import coil.memory.MemoryCache

/**
 * A finished image load: the drawable, the request, where it came from (1: the memory cache),
 * its memory and disk cache keys, whether it was sampled down and whether its placeholder was
 * cached.
 */
class Lt0(
    val drawable: Drawable,
    val request: iM,
    val dataSource: Int,
    val memoryCacheKey: MemoryCache.Key?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
)
