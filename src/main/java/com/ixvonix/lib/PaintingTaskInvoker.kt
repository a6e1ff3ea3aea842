/*
 * Resolves one of eleven objects or actions for a PaintingTaskActivity, chosen by selector. These
 * are view models scoped to the activity, helpers wrapping it, a hint reward count read from
 * remote config, or steps that refresh state or finish painting. Any selector above 8 other than 9
 * yields a TaskActivityListener.
 */
package com.ixvonix.lib

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.activity.PaintingTaskActivity
import org.json.JSONObject

class PaintingTaskInvoker(
    val activity: PaintingTaskActivity,
    val selector: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        val owner: PaintingTaskActivity = activity
        return when (selector) {
            // ViewModelProvider(owner) scopes these view models to the activity, so repeated calls
            // return the same instance while the activity lives.
            0 -> ViewModelProvider(owner).get(StoreViewModel::class.java)
            1 -> TaskApplicationHelper(owner.application)
            2 -> {
                // Falls back to 3 hints when remote config is not available
                var reward = 3
                // Remote config is read only after it reports loaded. A parse failure or missing
                // key is recorded, and the default of 3 is kept.
                if (RemoteConfigManager.getInstance().isLoaded()) {
                    val config = RemoteConfigManager.getInstance(owner)
                    try {
                        val value = config.getString(
                            "doublehints_reward",
                            config.defaults["doublehints_reward"] as String
                        )
                        reward = JSONObject(value).getInt("reward_doublehint")
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                reward
            }
            3 -> ViewModelProvider(owner).get(TaskActivityViewModel::class.java)
            4 -> TaskCoordinator(owner, owner.sessionHelper, owner.lifecycleScope)
            5 -> ViewModelProvider(owner).get(TaskExtraViewModel::class.java)
            6 -> {
                owner.refreshState()
                Unit
            }
            7 -> {
                val paintingTask = owner.paintingTask
                if (paintingTask != null) {
                    val paintingState = owner.paintingState
                    if (paintingState != null) {
                        // isSubmitting is set before submit is called. Without a paintingState no
                        // submit happens, but painting still finishes.
                        owner.isSubmitting = true
                        val viewModel = owner.paintingViewModel
                        val callback = SubmitCallback(owner, paintingState)
                        viewModel.submit(paintingTask, paintingState, false, callback, false, owner.from)
                    }
                    // finishPainting is called right after submit returns, whether or not a submit
                    // was made. When paintingTask is null, this case does nothing.
                    owner.finishPainting()
                }
                Unit
            }
            8 -> ContextHelper(owner)
            9 -> TaskActivityDelegate(owner)
            else -> TaskActivityListener(owner)
        }
    }
}
