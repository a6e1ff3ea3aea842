package com.ixvonix.lib

import androidx.recyclerview.widget.GridLayoutManager
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/** The recommend grid's spans: the header, title, banner and footer rows take the whole width, a task one cell. */
class mw0(val activity: TaskFinishedWithRecommendListActivity, val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter = activity.recommendAdapter ?: return spanCount
        return when (adapter.getItemViewType(position)) {
            8, 9, 10, 28 -> spanCount
            else -> 1
        }
    }
}
