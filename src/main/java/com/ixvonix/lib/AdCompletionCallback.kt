package com.ixvonix.lib

/**
 * The preview dialog's interstitial callback ([kind] 0): once the ad closes or fails to show, the
 * dialog's pending action runs and is reset so that it cannot run twice.
 */
class AdCompletionCallback(val fragment: TaskDetailDialogFragment, val kind: Int) : AdCallbacks() {
    override fun onClosed() = runPending()

    override fun onFailed(message: String?) = runPending()

    private fun runPending() {
        fragment.pendingAction()
        fragment.pendingAction = ResetAction(14)
    }
}
