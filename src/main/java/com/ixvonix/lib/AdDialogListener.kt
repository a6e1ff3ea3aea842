package com.ixvonix.lib

/** The buttons of an ad offer dialog: close, watch the ad, or see more. */
interface AdDialogListener {
    fun onClose()

    fun onWatchAd()

    fun onMoreClick()
}
