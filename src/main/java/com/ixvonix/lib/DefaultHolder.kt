package com.ixvonix.lib

import java.util.concurrent.ConcurrentHashMap

/** A fresh holder of values by key, safe to share between threads. */
class DefaultHolder {
    @JvmField
    val values = ConcurrentHashMap<Any, Any>()
}
