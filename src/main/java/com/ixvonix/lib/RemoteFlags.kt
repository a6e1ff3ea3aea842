package com.ixvonix.lib


/**
 * Event and season switches from the remote settings.
 */
object RemoteFlags {
    @JvmStatic
    val enableNewEventTab: Boolean
        get() = RemoteConfigManager.getInstance().flag("enable_new_event_tab")

    @JvmStatic
    val halloweenStore: Boolean
        get() = RemoteConfigManager.getInstance().flag("halloween_store_enable")
}
