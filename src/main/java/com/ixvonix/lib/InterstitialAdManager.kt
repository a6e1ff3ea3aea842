package com.ixvonix.lib

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Keeps an interstitial space loaded: the screen that shows its ad is held weakly while the ad
 * shows, and the next ad is loaded after one closes.
 */
class InterstitialAdManager(@JvmField val space: AdSource) {
    @JvmField
    var activityRef: WeakReference<Activity>? = null

    /** When the last ad closed, in milliseconds; 0 before any. */
    @JvmField
    var lastClosedAt = 0L

    /** The screen the ad shows over, while it is alive. */
    val activity: Activity?
        get() = activityRef?.get()

    fun onAdClosed(activity: Activity) {
        lastClosedAt = System.currentTimeMillis()
    }

    /** Loads the next ad unless one is loaded or loading. */
    fun loadNext(activity: Activity) {
        if (!space.isLoaded() && !space.loading) {
            space.load(activity, null)
        }
    }
}
