package com.ixvonix.lib

import android.content.Context
import android.content.ContextWrapper
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.LifecycleOwner

/** View helpers. */
object ViewUtil {
    /** Runs the action on a click, ignoring clicks that come within [intervalMs] of the last one. */
    @JvmStatic
    fun setOnSingleClickListener(intervalMs: Long, view: View, action: ViewClickAction) {
        var lastClick = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClick >= intervalMs) {
                lastClick = now
                action.invoke(it)
            }
        }
    }

    /** The lifecycle owner a context stands for, unwrapping context wrappers; null if none. */
    @JvmStatic
    fun findLifecycleOwner(context: Context): LifecycleOwner? {
        var current: Context? = context
        while (current != null) {
            if (current is LifecycleOwner) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}
