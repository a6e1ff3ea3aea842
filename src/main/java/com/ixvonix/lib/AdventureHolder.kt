package com.ixvonix.lib

/** The tasks of a badge event ([BadgeEventSource]), as a saved task's result asks them. */
interface AdventureHolder {
    /** Whether the loaded list holds the task. */
    fun containsTask(taskId: String): Boolean
}
