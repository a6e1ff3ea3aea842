package com.ixvonix.lib

import com.norsalix.art.PaintingApplication

/** App-wide switches and the event logger of the ad and list code. */
object AdUnits {
    /** Whether load failures are written to the log: only in debug builds. */
    @JvmField
    val isLogEnabled: Function0<Boolean> = { PaintingApplication.isDebugBuild }

    /** The event logger that the screens report their events through. */
    @JvmField
    val logPool: LogPool = LogPool.defaultInstance

    /** The ad events' reporter. */
    @JvmField
    val pool = LogPool
}
