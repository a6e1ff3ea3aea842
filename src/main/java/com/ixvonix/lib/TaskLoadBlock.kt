package com.ixvonix.lib

import android.app.Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads, off the main thread, the painting the preview dialog shows, so its live data holds it by
 * the time the dialog's views are made.
 */
class TaskLoadBlock(
    private val activity: Activity,
    completion: Continuation<*>?,
    private val fragment: TaskDetailDialogFragment,
    private val taskId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (PaintingCache.findTaskBrief(taskId) != null) {
            PaintingCache.getPaintingTaskProgress(activity.application, taskId, 8)
        }
    }
}
