package com.ixvonix.lib

/**
 * The image loader's parts the memory cache lookups read: e, the memory cache (made on first
 * use), and f, the registered components.
 */
class Uf0(val e: Lazy<CombinedMemoryCache?>, val f: Components) {
    /** c: the keyers, each a K90 of (keyer, data class). */
    class Components(val c: List<K90>)
}
