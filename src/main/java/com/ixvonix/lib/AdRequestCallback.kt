package com.ixvonix.lib

import android.content.Context
import android.util.Log

/**
 * Hears how one ad request ends. A callback made around another (parent) passes the outcome on
 * to it; kind tells which loader made it.
 */
open class AdRequestCallback(@JvmField val kind: Int, @JvmField val parent: AdRequestCallback?, @JvmField val context: Context?) {
    /** The ad that loaded, once one did. */
    @JvmField
    var loadedAd: Any? = null

    open fun fail(message: String) {
        if (parent != null) {
            parent.fail(message)
        } else if (DebugFlags.enabled) {
            Log.d("AdRequestCallback", message)
        }
    }

    open fun succeed(ad: Any?) {
        loadedAd = ad
        parent?.succeed(ad)
    }
}
