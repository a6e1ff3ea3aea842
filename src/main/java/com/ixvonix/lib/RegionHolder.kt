package com.ixvonix.lib

/** The tasks of a badge ([BadgeSource]), as a saved task's result asks them. */
interface RegionHolder {
    /** Whether the loaded list holds the task. */
    fun containsTask(taskId: String): Boolean

    /** Marks the list as loading again; [force] also when nothing loaded yet. */
    fun refresh(force: Boolean)
}
