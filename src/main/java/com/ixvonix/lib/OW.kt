package com.ixvonix.lib

/** Map helpers. */
object OW {
    /** A read-only copy of map. */
    @JvmStatic
    fun J(map: Map<String, String>): Map<String, String> = map.toMap()
}
