package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity

/**
 * Holds the one rate-us dialog of the app: whether it is showing and the dialog itself, so that
 * the popup queues never open it twice.
 */
class RateUsDialogManager private constructor() {
    @JvmField
    var isShowing: Boolean = false

    @JvmField
    var dialog: RateUsDialog? = null

    /** Opens a new rate-us dialog over [activity] and keeps it until it is dismissed. */
    fun prepareDialog(activity: FragmentActivity) {
        val rateUsDialog = RateUsDialog()
        rateUsDialog.rateUsSettings = RateUsSettings(activity)
        dialog = rateUsDialog
        isShowing = true
        rateUsDialog.show(activity.supportFragmentManager, "RateUsDialog")
    }

    companion object {
        private val instance = RateUsDialogManager()

        @JvmStatic
        fun getInstance(): RateUsDialogManager = instance
    }
}
