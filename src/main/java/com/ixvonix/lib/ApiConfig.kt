package com.ixvonix.lib

/** Whether the app talks to the development server ("prefUseDevApi", set on the developer page). */
object ApiConfig {
    @JvmStatic
    val isDevApi: Boolean
        get() = PrefsHelper.getBoolean("prefUseDevApi", false)
}
