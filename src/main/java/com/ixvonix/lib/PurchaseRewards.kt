package com.ixvonix.lib

import android.content.Context

/** Grants what a bought product brings: unlimited hints, or a number of hints. */
object PurchaseRewards {
    /** Saves whether the user holds unlimited hints. */
    @JvmStatic
    fun applyPremium(context: Context, granted: Boolean) {
        PrefsHelper.putBoolean(context, "prefGrantUnlimitedHints", granted)
    }

    /** Adds amount to the saved hints when the purchase brings hints (granted). */
    @JvmStatic
    fun applyAmount(amount: Int, granted: Boolean) {
        if (granted) {
            PrefsHelper.putInt(PrefsHelper.getPrefs().getInt("prefHintCount", 0) + amount, "prefHintCount")
        }
    }
}
