package com.ixvonix.lib

/** The tasks of a puzzle event ([PuzzleEventSource]), as a saved task's result asks them. */
interface CollectionHolder {
    /** Whether the loaded list holds the task. */
    fun containsTask(taskId: String): Boolean
}
