package com.ixvonix.lib

/**
 * The app's ad unit ids by name. The app's own ids are not in its code, so each name stands for
 * itself as the id the ad networks are asked for.
 */
object AdIdDefaults {
    @JvmStatic
    fun getAdId(name: String): String = name
}
