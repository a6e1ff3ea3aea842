package com.ixvonix.lib

import android.view.View
import com.google.android.material.tabs.TabLayout

/** Width of a tab's visible content (its text, icon or custom view), in pixels. */
val TabLayout.TabView.contentWidth: Int
    get() = contentSpan { it.left to it.right }

/** Height of a tab's visible content (its text, icon or custom view), in pixels. */
val TabLayout.TabView.contentHeight: Int
    get() = contentSpan { it.top to it.bottom }

private inline fun TabLayout.TabView.contentSpan(edges: (View) -> Pair<Int, Int>): Int {
    var start = Int.MAX_VALUE
    var end = Int.MIN_VALUE
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child.visibility != View.VISIBLE) continue
        val (a, b) = edges(child)
        start = minOf(start, a)
        end = maxOf(end, b)
    }
    return if (end < start) 0 else end - start
}
