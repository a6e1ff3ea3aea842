package com.ixvonix.lib

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Tells the loader that the task's video was copied and is ready. */
class VideoParsedCallbackTask(val loader: VideoLoader, val taskId: String, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.onVideoReady(taskId)
    }
}
