package com.ixvonix.lib

import com.norsalix.art.model.PaintingTaskBrief

/**
 * Posted after a task list page got its list; kind 3: the page scrolls to its target painting,
 * when the list holds it, and the target is cleared.
 */
class ListRunnable(@JvmField val kind: Int, @JvmField val fragment: TaskListFragment, @JvmField val tasks: List<PaintingTaskBrief>) : Runnable {
    override fun run() {
        val target = fragment.targetTaskId ?: return
        val index = tasks.indexOfFirst { it.id == target }
        if (index >= 0) {
            fragment.recyclerView?.scrollToPosition(index)
            fragment.targetTaskId = null
        }
    }
}
