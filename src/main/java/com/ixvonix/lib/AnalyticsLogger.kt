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

    companion object {
        /** Writes [message] to the log at [priority] (android.util.Log's levels), with [error] when given. */
        @JvmStatic
        fun log(priority: Int, message: String, error: Throwable?, tag: String?) {
            android.util.Log.println(priority, tag ?: "AnalyticsLogger",
                if (error == null) message else message + "\n" + android.util.Log.getStackTraceString(error))
        }
    }
}
