package com.ixvonix.lib

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reloads a task's content when it is held, then marks its task list for reloading. */
class RefreshTaskJob(
    private val taskId: String,
    private val taskListKey: String,
    private val primaryFlag: Boolean,
    private val secondaryFlag: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (ConfigHolder.taskResourceMap[taskId] as PaintingTaskResource?)?.reload()
        PaintingCache.refreshTaskList(taskListKey)
    }
}
