package com.ixvonix.lib

import android.app.Activity
import android.content.Context

/**
 * Checks made before work is queued for a view's context.
 */
object ContextUtils {

    /** False for an activity that is finishing or destroyed; any other context is valid. */
    @JvmStatic
    fun isContextValid(context: Context?): Boolean {
        if (context == null) return false
        if (context is Activity) return !context.isFinishing && !context.isDestroyed
        return true
    }
}
