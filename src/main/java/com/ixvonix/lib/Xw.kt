package com.ixvonix.lib

/** The empty map. */
object Xw {
    @JvmField
    val b: Map<String, String> = emptyMap()
}
