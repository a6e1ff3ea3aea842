package com.ixvonix.lib

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Shows the mask over the preview once the recommend list has scrolled off its top. */
class RecommendScrollListener(val fragment: TaskDetailDialogFragment, val itemCount: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.wholeScreenMask?.visibility =
            if (itemCount > 0 && recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
    }
}
