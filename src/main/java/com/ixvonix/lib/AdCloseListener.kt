package com.ixvonix.lib

/** Told when the ad that the finish page showed before moving on has gone. */
interface AdCloseListener {
    fun onAdClosed()
}
