package com.ixvonix.lib

/** A callback with one event, n(). */
fun interface dp {
    fun n()
}
