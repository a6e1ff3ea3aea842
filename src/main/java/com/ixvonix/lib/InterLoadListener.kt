package com.ixvonix.lib

import android.util.Log

/** Logs the outcome of an ad flow's interstitial load. */
class InterLoadListener : AdListenerBase() {
    override fun onAdLoaded(ad: Any?) {
        Log.d("AdFlowManager", "inter loaded")
    }

    override fun onAdFailed(error: String?) {
        Log.d("AdFlowManager", "inter load failed: $error")
    }
}
