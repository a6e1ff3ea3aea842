package com.ixvonix.lib

import android.util.Log

/** The debug log of ad loads and displays. */
object AdDebugLog {
    @JvmStatic
    fun log(message: String) {
        Log.d("AdDebugLog", message)
    }

    @JvmStatic
    fun logDisplay(message: String) {
        Log.d("AdDebugLog", "display $message")
    }
}
