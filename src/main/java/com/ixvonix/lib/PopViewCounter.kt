package com.ixvonix.lib

/** The number of pops started and not yet finished. */
object PopViewCounter {
    @JvmField
    var count = 0
}
