package com.ixvonix.lib

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norsalix.art.coloring.color.number.paint.animal.R

/** The scroll-down arrow: scrolls the recommend list of [root] down by one screen. */
class ScrollDownClickListener(val root: View, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val list = root.findViewById<RecyclerView>(R.id.rv_recommend_list) ?: return
        list.smoothScrollBy(0, list.height)
    }
}
