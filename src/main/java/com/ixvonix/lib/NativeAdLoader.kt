package com.ixvonix.lib

import android.content.Context
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest

/** Loads AdMob native ads. */
class NativeAdLoader {
    /** The ad unit this loader preloads. */
    @JvmField
    var adUnitId: String = ""

    /** Whether a click on the shown ad preloads a fresh one to replace it. */
    @JvmField
    var shouldRefresh = false

    /** The last native ad preloaded, until it is shown. */
    @JvmField
    var preloadedAd: com.google.android.gms.ads.nativead.NativeAd? = null

    /** Preloads one native ad of [adUnitId]; [refresh] tells that it replaces a clicked one. */
    fun load(context: Context, refresh: Boolean) {
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { ad -> preloadedAd = ad }
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    companion object {
        /**
         * Requests one native ad of adUnitId; the callback gets the ad that loads. The flags and
         * count are the request's options (video muted, image count, custom mute), which the ads
         * shown here don't use.
         */
        @JvmStatic
        fun load(context: Context, adUnitId: String, callback: AdRequestCallback, startMuted: Boolean, imageCount: Int, customMute: Boolean) {
            AdLoader.Builder(context, adUnitId)
                .forNativeAd { ad -> callback.succeed(ad) }
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    }
}
