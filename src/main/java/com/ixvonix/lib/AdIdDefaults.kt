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
}
