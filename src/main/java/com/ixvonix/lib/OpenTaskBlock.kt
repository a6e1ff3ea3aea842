package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity
import com.norsalix.art.model.PaintingTaskBrief

/** Opens the painting of a push's brief from the gallery page, unless the page has gone. */
fun openTaskBlock(fragment: LibraryTaskListFragment, activity: FragmentActivity, brief: PaintingTaskBrief) {
    if (!fragment.isAdded) return
    val intent = EventTracker.createTaskIntent(activity, brief, "push") ?: return
    activity.startActivity(intent)
}
