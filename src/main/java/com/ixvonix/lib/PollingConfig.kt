package com.ixvonix.lib

/** Whether the signed-in account is checked at the slower interval. */
object PollingConfig {
    @JvmField
    var slowPolling = false
}
