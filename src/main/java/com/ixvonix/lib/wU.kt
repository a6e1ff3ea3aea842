package com.ixvonix.lib

/** A callback with one event, q(). */
fun interface wU {
    fun q()
}
