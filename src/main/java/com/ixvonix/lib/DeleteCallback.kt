package com.ixvonix.lib

/** Told whether a confirmed delete (or restart) of a task succeeded. */
interface DeleteCallback {
    fun onDeleteResult(success: Boolean)
}
