package com.ixvonix.lib

/** Starts loading the ad that a wrapper names and reports to the callback. */
interface AdRequestHandler {
    fun loadAd(i: AdWrapper?, m: AdRequestCallback)
}
