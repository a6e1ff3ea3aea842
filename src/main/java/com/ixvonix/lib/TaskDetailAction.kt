package com.ixvonix.lib

/**
 * Actions of the task detail dialog, by kind: 0 makes its RewardController; the other kinds are
 * the preview helpers' "ready" callbacks, which hide the progress view.
 */
class TaskDetailAction(
    private val fragment: TaskDetailDialogFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 0) {
            return RewardController(fragment)
        }
        if (fragment.isAdded) {
            fragment.hideProgress()
        }
        return Unit
    }
}
