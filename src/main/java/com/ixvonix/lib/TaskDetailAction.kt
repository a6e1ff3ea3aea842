package com.ixvonix.lib

/**
 * Actions of the task detail dialog, by kind: 0 makes its RewardController; 2 and 3 (the living
 * video's and the timelapse's checks) tell whether the dialog is still shown; the other kinds are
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
        if (kind == 2 || kind == 3) {
            // They go on only while the dialog is still shown.
            return fragment.isAdded && !fragment.isRemoving
        }
        if (fragment.isAdded) {
            fragment.hideProgress()
        }
        return Unit
    }
}
