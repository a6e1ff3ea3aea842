package com.ixvonix.lib

/** An action kept to run later. */
fun interface PendingAction {
    fun execute()
}
