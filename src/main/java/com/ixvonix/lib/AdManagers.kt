package com.ixvonix.lib

import android.app.Activity

/**
 * The ad managers the home screen preloads: the interstitial and rewarded ones are the app's ad
 * spaces (AdNetworkRegistry); banners and native ads load with their views, so their managers
 * only note that a load was asked for.
 */
object AdManagers {
    class Manager(val type: String) {
        var loadRequested = false

        fun load(activity: Activity, listener: Any?) {
            loadRequested = true
        }
    }

    private val bannerManager = Manager("banner")

    @JvmField
    val nativeManagerLazy: Lazy<Manager> = lazy { Manager("native") }

    @JvmStatic
    fun interstitial(): AdSource = AdNetworkRegistry.primaryInter.value

    @JvmStatic
    fun banner(): Manager = bannerManager

    @JvmStatic
    fun rewarded(): AdSource = AdNetworkRegistry.rewardAd()
}
