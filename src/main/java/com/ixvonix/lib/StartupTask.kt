package com.ixvonix.lib

/** A step of the start-up queue: whether it has anything to show, and showing it. */
interface StartupTask {
    fun isNeeded(): Boolean

    /** Shows the step; the step calls DialogQueue.runNext() once it is done. */
    fun execute()

    /** The step's place in the queue: a higher number is shown earlier. */
    fun getPriority(): Int = 0
}
