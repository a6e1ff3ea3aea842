package com.ixvonix.lib

import android.view.View

/**
 * Clicks on the task detail dialog's buttons that act on the task taskId: kinds 0 and 1 the video
 * download, 2 the video controller, 3 to 5 share, 6 and 7 the image download.
 */
class TaskActionClickListener(
    private val fragment: TaskDetailDialogFragment,
    private val taskId: String,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0, 1 -> fragment.onVideoClick(taskId)
            2 -> fragment.onPreviewClick(taskId)
            3, 4, 5 -> fragment.onShareClick(taskId)
            else -> fragment.onDownloadClick(taskId)
        }
    }
}
