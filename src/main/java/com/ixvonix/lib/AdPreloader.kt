package com.ixvonix.lib

import android.app.Activity

/** Preloads the start-up ads for an activity: the continue interstitial's space. */
object AdPreloader {
    @JvmStatic
    fun preload(activity: Activity) {
        AdNetworkRegistry.continueInter.value.preload(activity, null)
    }
}
