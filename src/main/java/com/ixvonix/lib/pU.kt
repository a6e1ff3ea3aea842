package com.ixvonix.lib

/** Takes the event n() that a relay passes on. */
fun interface pU {
    fun n()
}
