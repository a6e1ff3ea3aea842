package com.ixvonix.lib

import com.norsalix.art.model.PaintingTaskBrief

/**
 * Posted a while after a page got its collected paintings (kind 10): a page whose list turned out
 * empty shows its empty view.
 */
class DelayedListRunnable(@JvmField val kind: Int, @JvmField val fragment: TaskListFragment, @JvmField val list: List<PaintingTaskBrief>) : Runnable {
    override fun run() {
        if (list.isEmpty()) {
            fragment.showEmptyView(true)
        }
    }
}
