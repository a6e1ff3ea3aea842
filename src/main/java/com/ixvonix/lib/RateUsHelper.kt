package com.ixvonix.lib

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

/** Opens the rate-us dialog over a page. */
object RateUsHelper {
    /** Shows the dialog; type tells where the request came from. */
    @JvmStatic
    fun show(activity: FragmentActivity, type: String) {
        val dialog = RateUsDialog()
        dialog.arguments = bundleOf("type" to type)
        dialog.show(activity.supportFragmentManager, "RateUsDialog")
    }
}
