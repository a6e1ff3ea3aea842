package com.ixvonix.lib

/** Whether debug logging is on (LogConfig). */
object LogSwitch {
    /** [isEnabled] as a function value. */
    @JvmField
    val enabled: Function0<Boolean> = { isEnabled() }

    @JvmStatic
    fun isEnabled(): Boolean = LogConfig.isLoggable()
}
