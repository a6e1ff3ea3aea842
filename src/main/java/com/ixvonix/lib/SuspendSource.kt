package com.ixvonix.lib

/** Something that yields a value when awaited. */
fun interface SuspendSource {
    suspend fun load(): Any?
}
