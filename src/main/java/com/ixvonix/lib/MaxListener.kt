package com.ixvonix.lib

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import java.lang.ref.WeakReference

/**
 * The listener of a MAX banner view: a preloaded banner (no [tag]) is kept in MaxBannerCache once
 * loaded; every event goes on to [listener].
 */
class MaxListener(
    val activityRef: WeakReference<Context>,
    val listener: AdListenerBase,
    val adView: MaxAdView,
    val tag: MaxBannerCache?,
    val slot: AdSlot,
    val context: Context
) : MaxAdViewAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        if (tag == null) {
            MaxBannerCache.cache[slot.adId] = adView
        }
        listener.onLoaded(adView)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        listener.onFailed(error.message)
    }

    override fun onAdDisplayed(ad: MaxAd) = listener.onDisplayed()

    override fun onAdClicked(ad: MaxAd) = listener.onClicked()

    override fun onAdHidden(ad: MaxAd) = listener.onClosed()

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = listener.onFailed(error.message)

    override fun onAdExpanded(ad: MaxAd) {}

    override fun onAdCollapsed(ad: MaxAd) {}
}
