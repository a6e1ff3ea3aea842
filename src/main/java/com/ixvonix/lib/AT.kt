package com.ixvonix.lib

/** A callback with one event, u(). */
fun interface AT {
    fun u()
}
