package com.ixvonix.lib

import java.util.concurrent.CopyOnWriteArrayList

/** The app's ad state: who listens for ad loads. */
class AdManager {
    /** Told of ad loads; pages add themselves and remove themselves when destroyed. */
    val listeners = CopyOnWriteArrayList<Any>()

    companion object {
        @JvmStatic
        val instance: AdManager by lazy { AdManager() }

        private val adConfigs = java.util.concurrent.ConcurrentHashMap<String, AdSettings>()

        /** The ad settings of one ad location (e.g. "ad_location_enter_list_activity"), one per location. */
        @JvmStatic
        fun getAdConfig(location: String): AdSettings = adConfigs.getOrPut(location) { AdSettings() }
    }
}
