package com.ixvonix.lib

/** The tasks of a task list ([TaskListSource]), as a saved task's result asks them. */
interface SettingsHolder {
    /** Whether the loaded list holds the task. */
    fun containsTask(taskId: String): Boolean

    /** Marks the list as loading again; [force] also when nothing loaded yet. */
    fun refresh(force: Boolean)
}
