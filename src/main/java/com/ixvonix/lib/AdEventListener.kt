package com.ixvonix.lib

import com.applovin.mediation.MaxAd

/** The events of one full-screen ad, as its MAX listener passes them on. */
interface AdEventListener {
    fun onClicked()

    fun onFailed(error: String)

    fun onShown()

    fun onHidden()

    fun onLoaded(ad: MaxAd)
}
