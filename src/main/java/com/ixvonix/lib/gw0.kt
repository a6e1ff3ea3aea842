package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/** The download ad's callbacks: once it closes or fails, the pending permission action runs once. */
class gw0(val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : AdCallbacks() {
    private fun runAction() {
        activity.pendingPermissionAction.invoke()
        activity.pendingPermissionAction = ResetAction(15)
    }

    override fun onClosed() = runAction()

    override fun onFailed(message: String) = runAction()
}
