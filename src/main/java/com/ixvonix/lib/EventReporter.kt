package com.ixvonix.lib

import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.EventReport

/** The state of event reporting: the counts not yet uploaded and when they last were. */
object EventReporter {
    /** The counts gathered since the last upload. */
    @JvmField
    var eventReport = EventReport()

    /** When the report was last uploaded, in milliseconds. */
    @JvmField
    var lastUploadTime = 0L

    /** The device's vuid that server events carry, read once. */
    @JvmField
    val vuid: Lazy<String?> = lazy { PaintingApplication.appState.getVuid() }
}
