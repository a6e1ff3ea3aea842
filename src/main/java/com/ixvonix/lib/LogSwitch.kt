package com.ixvonix.lib

/** Whether debug logging is on (LogConfig). */
object LogSwitch {
    @JvmStatic
    fun isEnabled(): Boolean = LogConfig.isLoggable()
}
