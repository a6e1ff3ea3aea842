package com.ixvonix.lib

/**
 * Holds the app's remote settings (RemoteConfigManager.instanceHolder) and hands out its one
 * instance.
 */
class AdIdStore(val kind: Int) {
    fun getInstance(): RemoteConfigManager = RemoteConfigManager.getInstance()

    /** The one instance, as the default-settings reader. */
    fun getDefault(): RemoteConfigManager = RemoteConfigManager.getInstance()

    /** The one instance; callers that hold a context pass it. */
    fun getInstance(context: android.content.Context): RemoteConfigManager = RemoteConfigManager.getInstance(context)

    /** Makes sure the settings are set up for the screen that opens; returns the one instance. */
    fun attach(activity: android.app.Activity): RemoteConfigManager = getInstance(activity)

    companion object {
        /** The holder that ad ids are read for. */
        @JvmStatic
        fun source(store: AdIdStore): AdIdStore = store
    }
}
