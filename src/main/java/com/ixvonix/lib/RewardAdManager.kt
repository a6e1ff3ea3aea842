package com.ixvonix.lib

import android.app.Activity

import com.applovin.mediation.ads.MaxRewardedAd

/**
 * Rewarded ads by placement. An ad is loaded per placement on show and counted as shown; there is
 * one ready when a placement in the scenes has a loaded ad.
 */
object RewardAdManager {
    private val ads = HashMap<String, MaxRewardedAd>()

    @JvmStatic
    fun canShowAd(activity: Activity, scenes: List<String>): Boolean = scenes.any { ads[it]?.isReady == true }

    /** Shows the first scene's ad when it is ready, else starts loading it. */
    @JvmStatic
    fun showAd(placement: String, activity: Activity, scenes: List<String>) {
        val scene = scenes.firstOrNull() ?: placement
        val ad = ads.getOrPut(scene) { MaxRewardedAd.getInstance(scene, activity) }
        if (ad.isReady) {
            EventTracker.logSimpleEvent("RewardVideo_" + placement + "_show")
            ad.showAd(activity)
        } else {
            ad.loadAd()
        }
    }
}
