package com.ixvonix.lib

/** The tasks of a card event ([CardEventSource]), as a saved task's result asks them. */
interface ChallengeHolder {
    /** Whether the loaded list holds the task. */
    fun containsTask(taskId: String): Boolean
}
