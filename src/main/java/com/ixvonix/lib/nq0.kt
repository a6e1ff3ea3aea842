package com.ixvonix.lib

/** A target size: a, its width and b, its height (each a St in pixels, or unbounded). */
data class nq0(@JvmField val a: nI?, @JvmField val b: nI?) {
    companion object {
        /** The original size of the image. */
        @JvmField
        val c = nq0(null, null)
    }
}
