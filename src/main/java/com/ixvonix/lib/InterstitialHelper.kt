package com.ixvonix.lib

import android.app.Activity

import com.applovin.mediation.ads.MaxInterstitialAd

/** Shows an interstitial for a placement, loading it first when none is ready. */
object InterstitialHelper {
    private val ads = HashMap<String, MaxInterstitialAd>()

    @JvmStatic
    fun showInterstitial(activity: Activity, placement: String) {
        val ad = ads.getOrPut(placement) { MaxInterstitialAd(placement, activity) }
        if (ad.isReady) {
            EventTracker.logInterstitialDisplayed(placement)
            ad.showAd(activity)
        } else {
            ad.loadAd()
        }
    }
}
