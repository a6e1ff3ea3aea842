package com.ixvonix.lib

import android.app.Activity
import java.lang.ref.WeakReference

/** Holds the activity a queue works for without keeping it alive. Kind 0 is the home screen's. */
class WeakActivityCallback(val kind: Int, val activityRef: WeakReference<out Activity>) {
    /** The activity while it is still there and not finishing. */
    fun activity(): Activity? = activityRef.get()?.takeUnless { it.isFinishing || it.isDestroyed }
}
