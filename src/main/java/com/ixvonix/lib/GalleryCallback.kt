package com.ixvonix.lib

import com.norsalix.art.model.PaintingTaskBrief

/**
 * The gallery's answers to its LiveData: 0 the content-server settings, 1 a changed corner
 * animation, 2 a time event, 3 the playing-time state, 4 a tap on a painting list's item.
 */
class GalleryCallback(val fragment: LibraryTaskListFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // A changed animation is loaded again while the corner animation is on.
            1 -> if (LibraryTaskListFragment.isGifDisplayEnabled) AppSettings.gifRefresher?.refresh(true)
            // A new playing-time state hides the guide until it is shown again.
            3 -> fragment.hidePlayingTimeGuide()
            // A tapped painting opens its preview, from which it can be painted.
            4 -> {
                val brief = value as PaintingTaskBrief
                val activity = fragment.activity ?: return
                PaintingCache.addTaskBrief(activity.application, brief)
                LogPool.newTaskFragment(brief, brief.id).show(activity.supportFragmentManager, "task_detail_dialog")
            }
            else -> {}
        }
    }
}
