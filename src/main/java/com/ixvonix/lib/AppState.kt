package com.ixvonix.lib

/** State the app keeps for the process. */
object AppState {
    /** Set when a different library task list was published. */
    @JvmField
    var libraryTasksChanged = false
}
