package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine body that loads the named placement's ad through its listener. */
class AdLoadTask(
    private val name: String,
    private val listener: AdLoadListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = listener.onLoad(name)
}
