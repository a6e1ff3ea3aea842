package com.ixvonix.lib

import android.os.Bundle

/** Reports the app's error messages as analytics events. */
object Logger {
    /** Reports [event] with [value] under [key]. */
    @JvmStatic
    fun logErrorMessage(key: String, value: String, event: String) {
        val params = Bundle()
        params.putString(key, value)
        LogPool.logEvent(params, event)
    }

    /** Whether debug logging is on (see [Logger2.isDebug]). */
    @JvmField
    val enabled: () -> Boolean = Logger2.isDebug
}
