package com.ixvonix.lib

import android.os.Bundle

/** Logs events that carry one parameter. */
object EventHelper {
    /** Logs [eventName] with the parameter [key] set to [value]. */
    @JvmStatic
    fun logEventWithParam(key: String, value: String?, eventName: String) {
        val params = Bundle()
        params.putString(key, value)
        LogPool.logEvent(params, eventName)
    }
}
