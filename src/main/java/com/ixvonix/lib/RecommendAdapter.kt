package com.ixvonix.lib

import android.content.Context
import com.norsalix.art.PaintingApplication

/** The preview dialog's list of recommended paintings; taskType 1 lays them out as wallpapers. */
class RecommendAdapter(context: Context, val taskType: Int) :
    PagingAdapterBase(context, false, false, false, false, taskType == 1) {
    init {
        // listener (the base's) is told of a tap on a recommended painting.
        @Suppress("UNCHECKED_CAST")
        onItemClick = { brief -> (listener as? (com.norsalix.art.model.PaintingTaskBrief) -> Unit)?.invoke(brief) }
    }

    /** A list laid out as plain paintings (taskType 0). */
    constructor(context: Context) : this(context, 0)

    /** The rows shown now; none while the recommend list is switched off. */
    fun getItemCount(context: Context): Int =
        if (PaintingApplication.SHOW_RECOMMEND_LIST) itemCount else 0
}
