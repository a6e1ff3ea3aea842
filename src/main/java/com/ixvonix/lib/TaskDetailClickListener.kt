package com.ixvonix.lib

import android.view.View

/**
 * Clicks on the task detail dialog's other buttons: kinds 0 and 6 restart, 1 and 2 delete, 3 and 4
 * set the finished picture as the wallpaper (as the finished page's button), 5 close.
 */
class TaskDetailClickListener(
    private val fragment: TaskDetailDialogFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0, 6 -> fragment.showRestartConfirm()
            1, 2 -> fragment.showDeleteConfirm()
            3, 4 -> fragment.activity?.let { StringUtils2.shareTask(it, fragment.task, "myworks") }
            else -> fragment.dismissAllowingStateLoss()
        }
    }
}
