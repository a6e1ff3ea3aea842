package com.ixvonix.lib

import com.norsalix.art.utils.FirebaseRemoteConfigManager

/**
 * Event and season switches from the remote settings.
 */
object RemoteFlags {
    @JvmStatic
    val enableNewEventTab: Boolean
        get() = FirebaseRemoteConfigManager.getInstance().flag("enable_new_event_tab")

    @JvmStatic
    val halloweenStore: Boolean
        get() = FirebaseRemoteConfigManager.getInstance().flag("halloween_store_enable")
}
