package com.ixvonix.lib

/** Reloads a shared list of paintings, telling why (3: a painting of it was saved). */
object ListRefresher {
    /** Why the last reload happened. */
    @JvmField
    var lastReason = 0

    @JvmStatic
    fun reload(list: SharedTaskList, reason: Int) {
        lastReason = reason
        list.refresh()
    }
}
