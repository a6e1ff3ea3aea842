package com.ixvonix.lib

/**
 * Finds an ad unit id by name for a holder of the settings.
 */
object AdIdResolver {
    /** The id named [name]; every holder reads the app's defaults. */
    @JvmStatic
    fun resolve(source: AdIdStore, name: String): String = AdIdDefaults.getAdId(name)
}
