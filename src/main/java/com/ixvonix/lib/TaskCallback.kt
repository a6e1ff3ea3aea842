package com.ixvonix.lib

import com.norsalix.art.database.entity.ExecuteState
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTaskBrief

/** A badge quest's task row: shows whether its painting is done. */
interface TaskCallback {
    fun onTaskResolved(quest: CoroutineFrame, brief: PaintingTaskBrief, done: Boolean)
}

/** Tells the row whether the saved state marks its painting done. */
fun resolveTaskCallback(state: ExecuteState, brief: PaintingTaskBrief, callback: TaskCallback, quest: CoroutineFrame) {
    callback.onTaskResolved(quest, brief, ExecuteStatus.Done.name == state.status)
}
