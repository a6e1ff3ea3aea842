package com.ixvonix.lib

/** The choices of a locked task's unlock dialog. */
interface UnlockListener {
    /** Shows the ad that unlocks; rewarded picks the rewarded flow. */
    fun showUnlockAd(rewarded: Boolean)

    /** Whether the dialog offers the ad (rewarded) or the ad ticket. */
    fun shouldShowAd(rewarded: Boolean): Boolean

    fun onUnlockAll()

    fun onUnlockTask(rewarded: Boolean)

    /** Spends an ad ticket; true when one was spent. */
    fun useAdTicket(): Boolean
}
