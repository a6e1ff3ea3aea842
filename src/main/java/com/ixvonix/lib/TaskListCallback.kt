package com.ixvonix.lib

import com.norsalix.art.model.PaintingTaskBrief

/** Told the paintings a task list request produced. */
open class TaskListCallback {
    open fun onResult(tasks: List<PaintingTaskBrief>) {
    }
}
