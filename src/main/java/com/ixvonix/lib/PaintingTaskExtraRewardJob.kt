package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** The painting's bonus ad paid (PaintingTaskAdCallback type 10): the remote BonusPic_reward hints go to the user of [taskId]. */
class PaintingTaskExtraRewardJob(
    private val activity: PaintingTaskActivity,
    private val taskId: String,
    completion: Continuation<Unit>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val config = RemoteConfigManager.getInstance(activity)
        val count = JSONObject(config.getString("BonusPic_reward", config.defaults["BonusPic_reward"] as String)).getInt("BonusPic_reward")
        activity.runOnUiThread { activity.applyReward(count, true) }
        return Unit
    }
}
