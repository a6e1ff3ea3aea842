package com.ixvonix.lib

import com.norsalix.art.PaintingApplication

/** Whether debug logging is on: in a debug build. */
object LogConfig {
    @JvmStatic
    fun isLoggable(): Boolean = PaintingApplication.isDebugBuild

    /** The same switch under the name the event reporter reads. */
    @JvmStatic
    fun isDebugEnabled(): Boolean = isLoggable()
}
