package com.ixvonix.lib

/** Told whether a save succeeded. */
interface SaveListener {
    fun onSaved(success: Boolean)
}
