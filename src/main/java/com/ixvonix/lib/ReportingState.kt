package com.ixvonix.lib

/** Whether crash reporting is set up: [reporter] is the reporter once the app set one. */
object ReportingState {
    @JvmField
    var reporter: Any? = null
}
