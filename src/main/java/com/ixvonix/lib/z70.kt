package com.ixvonix.lib

/** A callback with one event, m(). */
fun interface z70 {
    fun m()
}
