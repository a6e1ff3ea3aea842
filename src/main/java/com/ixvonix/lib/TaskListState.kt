package com.ixvonix.lib

/** The task list the app currently opens first, kept for this process. */
object TaskListState {
    @JvmStatic
    var firstTaskListId: String? = null
}
