package com.ixvonix.lib

import android.app.Activity

/** Reports ads shown, by format. */
object AdTracker {
    @JvmStatic
    fun trackShow(activity: Activity, format: AdFormat) {
        EventTracker.logSimpleEvent("ad_show_" + format.name.lowercase())
    }
}
