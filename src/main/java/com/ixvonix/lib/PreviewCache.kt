package com.ixvonix.lib

import java.util.concurrent.ConcurrentHashMap

/** Decoded painting previews by file path; a saved preview drops its path so the new file is read. */
object PreviewCache {
    @JvmField
    val entries: Lazy<ConcurrentHashMap<String, Any?>> = lazy { ConcurrentHashMap<String, Any?>() }
}
