package com.ixvonix.lib

import android.view.View

/**
 * Clicks on the task detail dialog's buttons that act on the task taskId: kinds 0 and 1 the video
 * download, 2 the video controller (as the finished page's: while the replay plays it pauses and
 * the finished picture comes back; else the replay starts from the first section), 3 to 5 share,
 * 6 and 7 the image download.
 */
class TaskActionClickListener(
    private val fragment: TaskDetailDialogFragment,
    private val taskId: String,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0, 1 -> fragment.onVideoClick(taskId)
            2 -> if (fragment.isPlaying) {
                fragment.pausePlayback()
                fragment.ivPreviewAnimation.post(DispatchRunnable(7, fragment, taskId))
            } else {
                fragment.refreshPreview()
                fragment.loadLivingVideo(fragment.task)
            }
            3, 4, 5 -> fragment.onShareClick(taskId)
            else -> fragment.onDownloadClick(taskId)
        }
    }
}
