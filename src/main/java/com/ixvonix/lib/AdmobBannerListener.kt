package com.ixvonix.lib

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/** The AdMob listener of one banner view: reports its load, failure and clicks to [callback]. */
class AdmobBannerListener(val callback: AdmobBannerCallback, val adView: AdView) : AdListener() {
    override fun onAdLoaded() = callback.onLoaded(adView)

    override fun onAdFailedToLoad(error: LoadAdError) = callback.onFailed(error.message)

    override fun onAdImpression() = callback.onDisplayed()

    override fun onAdClicked() = callback.onClicked()

    override fun onAdClosed() = callback.onClosed()
}
