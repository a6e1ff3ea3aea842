package com.ixvonix.lib

/** Takes the event f() that a relay passes on. */
fun interface TT {
    fun f()
}
