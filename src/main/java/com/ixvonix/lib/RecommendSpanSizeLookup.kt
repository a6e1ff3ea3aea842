package com.ixvonix.lib

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The recommend list's spans: header and footer rows take the whole width, pictures one span. */
class RecommendSpanSizeLookup(val fragment: TaskDetailDialogFragment, val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter: RecyclerView.Adapter<*> = fragment.recommendAdapter ?: return 1
        return if (adapter.getItemViewType(position) == 0) 1 else spanCount
    }
}
