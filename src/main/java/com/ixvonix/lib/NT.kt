package com.ixvonix.lib

/** A callback with one event, r(). */
fun interface NT {
    fun r()
}
