package com.ixvonix.lib

import com.norsalix.art.PaintingApplication

/** Whether debug logging is on: in a debug build. */
object LogConfig {
    @JvmStatic
    fun isLoggable(): Boolean = PaintingApplication.isDebugBuild

    /** The same check as a function value, as its Kotlin callers read it. */
    @JvmField
    val isDebugEnabled: () -> Boolean = { isLoggable() }
}
