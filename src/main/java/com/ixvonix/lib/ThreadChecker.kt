package com.ixvonix.lib

/** Tells the crash reporter's worker threads apart by their names. */
class ThreadChecker {
    fun isBackgroundThread(): Boolean = Thread.currentThread().name.contains("Firebase Background Thread #")

    fun isBlockingThread(): Boolean = Thread.currentThread().name.contains("Firebase Blocking Thread #")
}
