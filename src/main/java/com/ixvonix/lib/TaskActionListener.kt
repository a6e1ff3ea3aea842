package com.ixvonix.lib

/** Told when a locked task was unlocked, or its reward earned. */
interface TaskActionListener {
    fun onUnlocked()

    fun onRewarded()
}
