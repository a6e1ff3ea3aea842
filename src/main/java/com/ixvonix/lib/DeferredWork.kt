package com.ixvonix.lib

/** Work that is posted to run later (ActionRunnable kind 25). */
fun interface DeferredWork {
    fun perform()
}
