package com.ixvonix.lib

import android.content.Context

/**
 * The remote settings the home screen reads, with their in-app defaults. RemoteConfigManager
 * holds the app's full set; once it is in the build these callers join it.
 */
class AppRemoteConfig private constructor() {
    val defaults = HashMap<String, Any>().apply {
        put("pp_guidedialog_show", true)
        put("promotion_enabled", false)
    }

    /** The value of [key]; no server value is fetched here, so it is [defaultValue]. */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = defaultValue

    fun isPromotionEnabled(): Boolean = getBoolean("promotion_enabled", defaults["promotion_enabled"] as Boolean)

    companion object {
        private val instance = AppRemoteConfig()

        @JvmStatic
        fun getInstance(): AppRemoteConfig = instance

        @JvmStatic
        fun of(context: Context): AppRemoteConfig = instance
    }
}
