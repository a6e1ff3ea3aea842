package com.ixvonix.lib

/** Told whether saving a task's progress succeeded. */
interface SaveResultCallback {
    fun onComplete(saved: Boolean)
}
