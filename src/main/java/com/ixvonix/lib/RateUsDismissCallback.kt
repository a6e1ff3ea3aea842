package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskListActivity

/**
 * Runs when the rate-us dialog is dismissed: the manager lets it go, and the queue that showed it
 * goes on. Kind 0 is the gallery's popup queue, any other kind the home screen's start-up queue.
 */
class RateUsDismissCallback(
    @JvmField val activity: PaintingTaskListActivity,
    @JvmField val manager: RateUsDialogManager,
    @JvmField val kind: Int
) : DismissListener {
    override fun onDismiss() {
        manager.isShowing = false
        manager.dialog = null
        when (kind) {
            0 -> LifecycleBinder.lifecycleHelper.showNext()
            else -> DialogQueue.runNext()
        }
    }
}
