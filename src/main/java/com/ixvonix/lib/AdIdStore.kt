package com.ixvonix.lib

/**
 * Holds the app's remote settings (RemoteConfigManager.instanceHolder) and hands out its one
 * instance.
 */
class AdIdStore(val kind: Int) {
    fun getInstance(): RemoteConfigManager = RemoteConfigManager.getInstance()

    /** The remote settings, which the ad spaces read as they are made. */
    fun getConfig(): RemoteConfigManager = getInstance()

    /** The one instance, as the gallery reads its store switch from it. */
    fun current(): RemoteConfigManager = getInstance()

    /** The one instance, as the default-settings reader. */
    fun getDefault(): RemoteConfigManager = RemoteConfigManager.getInstance()

    /** The one instance; callers that hold a context pass it. */
    fun getInstance(context: android.content.Context): RemoteConfigManager = RemoteConfigManager.getInstance(context)

    /** Brings up the one instance for a screen that is opening (the task finish page). */
    fun attach(context: android.content.Context): RemoteConfigManager = getInstance(context)

    companion object {
        /** The holder that ad ids are read for. */
        @JvmStatic
        fun source(store: AdIdStore): AdIdStore = store
    }
}
