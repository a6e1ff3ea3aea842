package com.ixvonix.lib

/** A callback with one event, c(). */
fun interface eJ {
    fun c()
}
