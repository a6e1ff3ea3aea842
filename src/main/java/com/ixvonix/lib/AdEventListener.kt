package com.ixvonix.lib

import com.applovin.mediation.MaxAd

/** The events of one full-screen ad, as its MAX listener passes them on. */
interface AdEventListener {
    fun onClicked()

    fun onFailed(error: String)

    fun onShown()

    fun onHidden()

    fun onLoaded(ad: MaxAd)

    /** The ad was counted as seen; nothing to do unless a listener counts it. */
    fun onImpression() {
    }

    /** The ad was closed: the same event as onHidden. */
    fun onClosed() = onHidden()
}
