package com.ixvonix.lib

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After the user's tasks in [list] changed, marks the task list [key] for reloading. */
class SyncUserTasksJob(
    private val key: String,
    private val list: ArrayList<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PaintingCache.refreshTaskList(key)
    }
}
