package com.ixvonix.lib

import android.app.Activity

/** Preloads the start-up ads for an activity; see AdManagers. */
object AdPreloader {
    @JvmStatic
    fun preload(activity: Activity) {
        AdManagers.interstitial().load(activity, null)
    }
}
