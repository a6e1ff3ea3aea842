package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/**
 * The end of the finish page's ad step: whether the ad closed, failed or never showed, onComplete
 * runs once, hides the loading view and hands over to the listener, or without one moves on.
 */
class O00(val kind: Int, val listener: AdCloseListener?, val activity: TaskFinishedWithRecommendListActivity) : AdCallbacks() {
    private var completed = false

    fun onComplete() {
        if (completed) return
        completed = true
        activity.setLoadingVisible(false)
        if (listener != null) {
            listener.onAdClosed()
        } else {
            activity.navigateNext()
        }
    }

    override fun onClosed() = onComplete()

    override fun onFailed(message: String) = onComplete()
}
