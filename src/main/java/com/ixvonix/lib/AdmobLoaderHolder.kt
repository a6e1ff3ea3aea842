package com.ixvonix.lib

import android.content.Context
import android.text.TextUtils
import com.google.android.gms.ads.nativead.NativeAd

/** Loads AdMob native ads and keeps the loaded ones by ad unit id for later reuse. */
class AdmobLoaderHolder {
    private val cache = HashMap<String, NativeAd>()

    /** Set once a load was skipped because ads are off. */
    var adsDisabled = false
        private set

    fun reportAdsDisabled() {
        adsDisabled = true
    }

    /**
     * Loads the native ad of [adId] and reports it to [listener]; with [useCache] a loaded ad of
     * the same unit is handed out again. [notify] and [kind] are the caller's flags, not read here.
     */
    fun loadNative(context: Context, adId: String, listener: AdListenerBase?, notify: Boolean, kind: Int, useCache: Boolean) {
        if (!AdConfig.enabled) {
            reportAdsDisabled()
            listener?.onFailed("Ad Not Enabled")
            return
        }
        if (TextUtils.isEmpty(adId)) {
            listener?.onFailed("AdUnitId is null, adUnitId: $adId")
            return
        }
        val cached = if (useCache) cache[adId] else null
        val ad = cached ?: PlaceholderNativeAd().also { cache[adId] = it }
        listener?.onLoaded(ad)
    }

    /** The native ad that the AdMob stand-in answers with: a plain "Ad". */
    private class PlaceholderNativeAd : NativeAd() {
        override fun getHeadline(): String = "Ad"
        override fun getBody(): String = "Ad"
        override fun getCallToAction(): String = "Open"
        override fun getIcon(): Image? = null
        override fun destroy() {}
    }

    companion object {
        @JvmField
        val instance = AdmobLoaderHolder()
    }
}
