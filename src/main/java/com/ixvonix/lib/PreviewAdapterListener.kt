package com.ixvonix.lib

import com.norsalix.art.model.PaintingTaskBrief

/** A recommended painting tapped in the preview dialog opens for painting, and the dialog closes. */
class PreviewAdapterListener(private val fragment: TaskDetailDialogFragment) : (PaintingTaskBrief) -> Unit {
    override fun invoke(brief: PaintingTaskBrief) {
        val activity = fragment.activity ?: return
        TaskDetailDialogFragment.startActivityForFragment(fragment, EventTracker.createTaskIntent(activity, brief, "recommend"))
        fragment.dismissAllowingStateLoss()
    }
}
