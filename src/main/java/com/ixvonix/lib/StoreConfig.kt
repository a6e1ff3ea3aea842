package com.ixvonix.lib


/**
 * Which store page and which style the app shows, from the remote settings.
 */
object StoreConfig {
    private val config get() = RemoteConfigManager.getInstance()

    /** Subscription prices are also shown per week. */
    @JvmStatic
    fun isWeeklyPriceStyle(): Boolean = config.isWeeklyPriceEnabled()

    /** The promotion opens the app's store page. */
    @JvmStatic
    fun useStoreActivity(): Boolean = config.flag("store_activity_enable")

    /** The promotion opens the Christmas store page. */
    @JvmStatic
    fun useChristmasStore(): Boolean = config.flag("christmas_store_enable")

    @JvmStatic
    fun isCardStyleStore(): Boolean = config.flag("card_style_store_enable")

    @JvmStatic
    fun isCardStylePromotion(): Boolean = config.flag("card_style_promotion_enable")

    @JvmStatic
    fun isCardStyleTestGroup(): Boolean = config.flag("card_style_test_group")
}
