package com.ixvonix.lib

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norsalix.art.coloring.color.number.paint.animal.R

/**
 * The task-finished page's header row (the finished picture and its buttons). scrollHintView is
 * the scroll-down hint that the adapter shows only while recommended tasks wait below.
 */
class TaskFinishScrollDownHolder(view: View, val activityHolder: ResponseHandler?) :
    RecyclerView.ViewHolder(view) {
    val scrollHintView: View? = view.findViewById(R.id.la_scroll_down)
}
