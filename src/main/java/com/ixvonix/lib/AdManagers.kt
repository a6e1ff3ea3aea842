package com.ixvonix.lib

import android.app.Activity

/**
 * The ad managers the home screen preloads: interstitial, banner, rewarded and native. The ad
 * networks come with the ad block; until then a load only notes that it was asked for.
 */
object AdManagers {
    class Manager(val type: String) {
        var loadRequested = false

        fun load(activity: Activity, listener: Any?) {
            loadRequested = true
        }
    }

    private val interstitialManager = Manager("interstitial")
    private val bannerManager = Manager("banner")
    private val rewardedManager = Manager("rewarded")

    @JvmField
    val nativeManagerLazy: Lazy<Manager> = lazy { Manager("native") }

    @JvmStatic
    fun interstitial(): Manager = interstitialManager

    @JvmStatic
    fun banner(): Manager = bannerManager

    @JvmStatic
    fun rewarded(): Manager = rewardedManager
}
