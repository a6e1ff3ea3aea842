package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The section the timelapse starts from: where the controller stopped. */
class xw0(continuation: Continuation<*>?, val activity: TaskFinishedWithRecommendListActivity) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int = activity.timelapseController.currentSectionIndex
}
