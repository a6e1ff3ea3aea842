package com.ixvonix.lib

/** Awaits a [SuspendSource]. */
object SuspendCalls {
    @JvmStatic
    suspend fun await(source: SuspendSource): Any? = source.load()
}
