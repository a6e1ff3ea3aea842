package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The painting's rewarded ad paid (PaintingTaskAdCallback type 1): the hint reward goes to the user of the painting [taskId]. */
class PaintingTaskRewardJob(
    private val activity: PaintingTaskActivity,
    private val taskId: String,
    completion: Continuation<Unit>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val count = activity.getHintRewardCount()
        activity.runOnUiThread { activity.applyReward(count, true) }
        return Unit
    }
}
