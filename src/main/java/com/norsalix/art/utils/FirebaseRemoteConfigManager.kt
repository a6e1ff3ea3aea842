package com.norsalix.art.utils

import android.content.Context

/**
 * The app's remote settings with their in-app defaults. No remote values are fetched here, so
 * each getter gives the default it is passed.
 */
class FirebaseRemoteConfigManager private constructor() {

    /** In-app defaults, by key. */
    val defaults = HashMap<String, Any>().apply {
        put("yearly_subscription_freetrial_enable", true)
        put("weekly_price_enable", false)
        put("discount_store_enable", false)
        put("trial_store_enable", false)
        put("discount_test_enable", false)
        put("store_activity_enable", false)
        put("christmas_store_enable", false)
        put("event_store_enable", false)
        put("enable_new_event_tab", false)
        put("halloween_store_enable", false)
        put("card_style_store_enable", false)
        put("card_style_promotion_enable", false)
        put("card_style_test_group", false)
        put("card_style_test_enable", false)
    }

    /** The remote value of key, or defaultValue while none was fetched. */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return defaultValue
    }

    /** A flag by its in-app default. */
    fun flag(key: String): Boolean = getBoolean(key, defaults[key] as Boolean)

    /** Whether the store pages show subscription prices per week. */
    fun isWeeklyPriceEnabled(): Boolean = flag("weekly_price_enable")

    companion object {
        private val shared by lazy { FirebaseRemoteConfigManager() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfigManager = shared

        @JvmStatic
        fun get(context: Context): FirebaseRemoteConfigManager = shared
    }
}
