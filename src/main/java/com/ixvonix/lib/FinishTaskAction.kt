package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.MaybeOnSubscribe

/**
 * The finish page's module lookup for [taskId] (kind 22): when the page was opened from a module
 * (extra_module_key) it emits ["1", module key], so the page loads that module's recommendations;
 * else ["0", task id], which the page's observer leaves alone.
 */
class FinishTaskAction(val kind: Int, val activity: TaskFinishedWithRecommendListActivity, val taskId: String) :
    MaybeOnSubscribe<Any> {
    override fun subscribe(emitter: MaybeEmitter<Any>) {
        val moduleKey = activity.intent.getStringExtra("extra_module_key")
        if (moduleKey.isNullOrEmpty()) {
            emitter.onSuccess(arrayOf("0", taskId))
        } else {
            emitter.onSuccess(arrayOf("1", moduleKey))
        }
    }
}
