package com.ixvonix.lib

import android.app.ActivityManager
import android.content.Context

/**
 * Facts about the device that screens check before showing heavier content.
 */
object ActivityUtils {
    /** Whether the activity is neither finishing nor destroyed. */
    @JvmStatic
    fun isAlive(activity: android.app.Activity): Boolean = !activity.isFinishing && !activity.isDestroyed

    /** Whether the device plays animated pictures; a low-memory device does not. */
    @JvmStatic
    fun supportsVideoPlayback(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        return manager != null && !manager.isLowRamDevice
    }
}
