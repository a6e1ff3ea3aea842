package com.ixvonix.lib

/**
 * Run once the preview animation of a finished painting has made its first part: kind 4 hides
 * the detail dialog's progress, as the still-image previews do once loaded, and shows its replay
 * button (PaintingPreviewUpdater type 0).
 */
class PreviewRetryTask(
    @JvmField val fragment: TaskDetailDialogFragment,
    @JvmField val kind: Int
) : () -> Unit {
    override fun invoke() {
        fragment.hideProgress()
        fragment.resetPreview()
    }
}
