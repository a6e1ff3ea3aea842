package com.ixvonix.lib

/** A download client: m, the headers its requests carry. */
class fB(@JvmField val m: Headers) {
    /** d: the header values by name. */
    class Headers(@JvmField val d: Map<String, String>)
}
