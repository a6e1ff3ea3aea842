package com.ixvonix.lib

import android.content.Context

/** Hands an AdMob banner's events on to the banner's [listener]; [kind] is the banner's use. */
class AdmobBannerCallback(val kind: Int, val listener: AdListenerBase, val context: Context) : AdCallbacks() {
    override fun onLoaded(ad: Any?) = listener.onLoaded(ad)

    override fun onFailed(message: String?) = listener.onFailed(message)

    override fun onDisplayed() = listener.onDisplayed()

    override fun onClicked() = listener.onClicked()

    override fun onClosed() = listener.onClosed()
}
