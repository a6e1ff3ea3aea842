package com.ixvonix.lib

import android.app.Activity
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The living video is ready: the painting's timelapse plays from where it stopped. */
class rw0(val context: Activity, val activity: TaskFinishedWithRecommendListActivity, val task: PaintingTask, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.playTimelapse(task, true)
    }
}
