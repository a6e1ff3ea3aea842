package com.ixvonix.lib

import java.util.concurrent.ConcurrentHashMap

/** The process-wide registry of shared objects by key; made once, on first use. */
class SharedRegistry {
    @JvmField
    val entries = ConcurrentHashMap<Any, Any>()

    companion object {
        @JvmField
        @Volatile
        var instance: SharedRegistry? = null
    }
}
