package com.ixvonix.lib

/**
 * The app's ad unit ids by name. The app's own ids are not in its code, so each name stands for
 * itself as the id the ad networks are asked for.
 */
object AdIdDefaults {
    @JvmStatic
    fun getAdId(name: String): String = name

    /** The ad unit ids the app starts with: none beyond the names themselves. */
    @JvmField
    val ids: List<String> = emptyList()

    /** The placement an ad unit id serves: each id is its placement's name. */
    @JvmStatic
    fun placementName(adId: String?): String? = adId

    /** Shows the placement's full-screen ad; the listener is not called back by this build. */
    @JvmStatic
    fun showAd(placement: String, activity: android.app.Activity, listener: Any?) {
        InterstitialHelper.showInterstitial(activity, getAdId(placement))
    }

    /** The id of an ad location: each location is its own id. */
    @JvmStatic
    fun adLocation(name: String): String = getAdId(name)

    /** Whether the rewarded space has an ad loaded for the placements. */
    @JvmStatic
    fun isAdAvailable(context: android.content.Context, placements: List<String>): Boolean =
        AdNetworkRegistry.rewardAd().isLoaded()

    /** Starts loading the rewarded space's ads for the placement. */
    @JvmStatic
    fun loadAd(placement: String, activity: android.app.Activity, placements: List<String>) {
        AdNetworkRegistry.rewardAd().load(activity, null)
    }

    /** Shows the rewarded space's loaded ad; the callbacks hear its reward and close. */
    @JvmStatic
    fun showRewardAd(activity: android.app.Activity, placement: String, locations: List<*>, callbacks: AdCallbacks?) {
        AdNetworkRegistry.rewardAd().show(activity, callbacks)
    }
}
