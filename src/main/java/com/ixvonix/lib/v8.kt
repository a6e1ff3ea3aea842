package com.ixvonix.lib

/** A join point's signature: b(), its text. */
fun interface v8 {
    fun b(): String
}
