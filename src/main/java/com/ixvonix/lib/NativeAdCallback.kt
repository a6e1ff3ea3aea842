package com.ixvonix.lib

/** Receives a loaded native ad with the wrapper it was asked for, or hears that none loaded. */
interface NativeAdCallback {
    fun onAdResult(o: Any?, e: AdWrapper?)

    fun onFail()
}
