package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTask
import kotlin.coroutines.Continuation

/** The task has no living video to show: its timelapse plays instead. */
class pw0(val activity: TaskFinishedWithRecommendListActivity, val task: PaintingTask, continuation: Continuation<*>?) :
    suspend () -> Unit {
    override suspend fun invoke() {
        activity.playTimelapse(task, true)
    }
}
