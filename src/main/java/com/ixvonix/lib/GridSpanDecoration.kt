/*
 * Item decoration that works out one rectangle, from the top of the item at targetPosition down to
 * the bottom of the last attached child, spanning from 0 to the display width. It draws there only
 * when targetPosition is non-negative, at least two items exist from it to the end, and the last
 * visible position has reached it. Both GridLayoutManager and StaggeredGridLayoutManager report
 * that position; other managers give -1. Subclasses cannot override onDraw.
 */
package com.ixvonix.lib

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 分组背景装饰：
 * - 计算从目标位置到最后一个子项的外接区域，并用 Path 绘制背景
 * - 支持 GridLayoutManager 与 StaggeredGridLayoutManager
 */
abstract class GridSpanDecoration() :
    RecyclerView.ItemDecoration() {
    private val bounds = Rect()

    /**
     * Buffer for staggered last-visible positions, reallocated only when the span count changes.
     */
    private var lastPositions: IntArray? = null

    private val targetPosition: Int = -1

    private val tempRect = Rect()
    private val pathRect = RectF()

    final override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (targetPosition < 0) return
        // Example: itemCount 10 and targetPosition 9 give 1, so nothing is drawn.
        if ((parent.adapter?.itemCount ?:0) - targetPosition <= 1) return
        val lm = parent.layoutManager
        val lastPosition = when (lm) {
            is GridLayoutManager -> lm.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> {
                val spanCount = lm.spanCount
                if (lastPositions == null || lastPositions!!.size != spanCount) {
                    lastPositions = IntArray(spanCount)
                }

                lm.findLastVisibleItemPositions(lastPositions)
                // Only the first span's last visible position is used.
                lastPositions?.firstOrNull() ?: -1
            }

            else -> -1
        }
        if (lastPosition < targetPosition) return
        bounds.setEmpty()
        // Width comes from display metrics, not from the RecyclerView's own width.
        bounds.right = parent.resources.displayMetrics.widthPixels
        // top is set only if the target child is attached, otherwise it stays 0; bottom always
        // comes from the last child in child order.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == targetPosition) {
                parent.getDecoratedBoundsWithMargins(child, tempRect)
                bounds.top = tempRect.top
            }
            if (i == parent.childCount - 1) {
                parent.getDecoratedBoundsWithMargins(child, tempRect)
                bounds.bottom = tempRect.bottom
            }
        }
        // An empty or inverted rectangle, such as bottom above top, draws nothing.
        if (bounds.width() <= 0 || bounds.height() <= 0) return
        pathRect.set(bounds)
        c.drawPath(null!!, null!!)
    }

}
