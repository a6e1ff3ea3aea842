package com.ixvonix.lib

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts half a gap on each side of every cell, so neighbouring cells are one gap apart. */
class GridSpacingItemDecoration(val halfMargin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(halfMargin, halfMargin, halfMargin, halfMargin)
    }
}
