package com.ixvonix.lib

/** Makes the memory cache key of an image's data, or null when the data has none. */
interface eR {
    fun a(data: Any, options: L40): String?
}
