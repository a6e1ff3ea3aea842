package com.ixvonix.lib


/**
 * The variant of the promotion store the app shows, from the remote settings.
 */
object AppVariant {
    private val config get() = RemoteConfigManager.getInstance()

    @JvmStatic
    fun isDiscountStore(): Boolean = config.flag("discount_store_enable")

    @JvmStatic
    fun isTrialStore(): Boolean = config.flag("trial_store_enable")

    @JvmStatic
    fun showsWeeklyPrice(): Boolean = config.isWeeklyPriceEnabled()
}
