package com.ixvonix.lib

/** Builds or returns one object on request. */
interface ObjectProvider {
    fun get(): Any
}
