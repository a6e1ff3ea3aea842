/*
 * Hands control back to the finish page once its enter transition ends. Only the end callback
 * acts; start, cancel, pause and resume do nothing, so a cancelled transition plays no entrance.
 */
package com.ixvonix.lib

import android.transition.Transition
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/** Plays the finish page's entrance once its shared-element enter transition has ended. */
class TransitionListener(val activity: TaskFinishedWithRecommendListActivity) : Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) {
        // Removing itself first means a later run of the same transition does not play the
        // entrance again.
        transition.removeListener(this)
        activity.playEntranceAnimation()
    }

    override fun onTransitionStart(transition: Transition) {}

    override fun onTransitionCancel(transition: Transition) {}

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
