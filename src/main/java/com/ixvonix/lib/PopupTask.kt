package com.ixvonix.lib

/** A popup of a start-up queue: whether it has anything to show, showing it, and its rank. */
interface PopupTask {
    fun shouldShow(): Boolean

    /** Shows the popup; the popup goes on to the next step once it is done. */
    fun run()

    fun getPriority(): Int
}
