/*
 * When the activity's task list comes to rest, reports the first and last completely visible
 * positions to its adapter, but only if that adapter is a PagingAdapterBase.
 */
package com.ixvonix.lib

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norsalix.art.activity.ModuleDetailActivity

class TaskListScrollListener(private val activity: ModuleDetailActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        // The layout manager must be a GridLayoutManager, or the cast throws.
        val firstVisiblePos =
            (activity.taskList.layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()
        val lastVisiblePos =
            (activity.taskList.layoutManager as GridLayoutManager).findLastCompletelyVisibleItemPosition()
        // Nothing is reported when no item is fully visible, such as when the list is empty.
        if (firstVisiblePos == RecyclerView.NO_POSITION || lastVisiblePos == RecyclerView.NO_POSITION) return
        (activity.taskList.adapter as? PagingAdapterBase)?.updateVisibleRange(
            firstVisiblePos,
            lastVisiblePos
        )
    }
}
