package com.ixvonix.lib

import android.app.Activity
import androidx.paging.PagedList
import com.norsalix.art.model.PaintingTaskBrief

/**
 * Told the paintings a task list request produced. Made for a page (kind 1: the daily page), it
 * also observes the page's list result: a finished load ends the pull-to-refresh, and a loaded
 * page goes to the adapter before the grid is rebuilt for spanCount columns.
 */
open class TaskListCallback() : (Any?) -> Unit {
    var fragment: BaseFragment? = null
    var activity: Activity? = null
    var spanCount: Int = 0
    var kind: Int = 0

    constructor(fragment: BaseFragment, activity: Activity, spanCount: Int, kind: Int) : this() {
        this.fragment = fragment
        this.activity = activity
        this.spanCount = spanCount
        this.kind = kind
    }

    open fun onResult(tasks: List<PaintingTaskBrief>) {
    }

    override fun invoke(value: Any?) {
        val page = fragment as? DailyPageFragment ?: return
        val result = value as? ThemeResult ?: return
        if (result.status == LoadState.LOADING) return
        page.refreshLayout?.isRefreshing = false
        val list = result.data as? PagedList<*>
        if (result.status == LoadState.SUCCESS && list != null) {
            page.taskAdapter?.submitList(list as PagedList<*>?)
            DailyPageFragment.resetTaskList(page, spanCount)
        }
    }
}
