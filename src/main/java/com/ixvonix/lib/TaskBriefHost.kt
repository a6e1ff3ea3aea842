package com.ixvonix.lib

import com.norsalix.art.model.PaintingTaskBrief

/** A screen that passes a chosen painting to its listener. */
interface TaskBriefHost {
    val taskListener: Listener?

    fun interface Listener {
        fun onTaskSelected(brief: PaintingTaskBrief, fromUser: Boolean)
    }
}
