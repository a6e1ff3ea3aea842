package com.ixvonix.lib

/** The tasks of an awaited event ([PendingEventSource]), as a saved task's result asks them. */
interface ChallengeGameHolder {
    /** Whether the loaded list holds the task. */
    fun containsTask(taskId: String): Boolean
}
