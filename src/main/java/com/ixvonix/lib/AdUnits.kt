package com.ixvonix.lib

import com.norsalix.art.PaintingApplication

/** App-wide switches of the ad and list code. */
object AdUnits {
    /** Whether load failures are written to the log: only in debug builds. */
    @JvmField
    val isLogEnabled: Function0<Boolean> = { PaintingApplication.isDebugBuild }

    /** The ad events' reporter. */
    @JvmField
    val pool = LogPool
}
