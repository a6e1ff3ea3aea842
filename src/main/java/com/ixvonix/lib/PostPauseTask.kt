package com.ixvonix.lib

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs the action once the paused screen's coroutine scope gets to it. */
class PostPauseTask(val action: () -> Any, val completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action()
    }
}
