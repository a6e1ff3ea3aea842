package com.ixvonix.lib

import com.norsalix.art.utils.FirebaseRemoteConfigManager

/**
 * The variant of the promotion store the app shows, from the remote settings.
 */
object AppVariant {
    private val config get() = FirebaseRemoteConfigManager.getInstance()

    @JvmStatic
    fun isDiscountStore(): Boolean = config.flag("discount_store_enable")

    @JvmStatic
    fun isTrialStore(): Boolean = config.flag("trial_store_enable")

    @JvmStatic
    fun showsWeeklyPrice(): Boolean = config.isWeeklyPriceEnabled()
}
