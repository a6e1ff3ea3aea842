package com.ixvonix.lib

/** Takes a switch, k(on), that a relay passes on. */
fun interface KT {
    fun k(on: Boolean)
}
