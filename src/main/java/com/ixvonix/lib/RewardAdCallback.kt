package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/** Hears the finish ad shown as the page opens: when it closes or fails the page stays, loading hidden. */
class RewardAdCallback(val activity: TaskFinishedWithRecommendListActivity) : AdCallbacks() {
    override fun onClosed() {
        activity.setLoadingVisible(false)
    }

    override fun onFailed(message: String) {
        activity.setLoadingVisible(false)
    }
}
