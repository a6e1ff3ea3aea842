package com.ixvonix.lib

import com.norsalix.art.database.entity.ExecuteState
import com.norsalix.art.model.ExecuteStatus

/** Writes a painting's progress into the execute_state table. */
object TaskStore {
    /**
     * Saves the painted regions ([sectionsInfo], ids joined by commas), the status, the region
     * count, the seconds spent and the good-eye count of the task. Returns the row id, negative
     * when the save failed.
     */
    @JvmStatic
    fun saveExecuteState(
        taskId: String,
        sectionsInfo: String,
        status: ExecuteStatus,
        sectionCount: Int,
        usedSeconds: Int,
        goodEyeShowCount: Int
    ): Long {
        val state = ExecuteState(
            taskId, sectionsInfo, status.name, System.currentTimeMillis(), sectionCount, usedSeconds, 0,
            goodEyeShowCount
        )
        return AppComponentHolder.instance.getDatabase().executeStateDao().insert(state)
    }
}
