package com.ixvonix.lib

import android.os.SystemClock
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Click handling that lets through one click per interval.
 */
object ChannelFactory {
    /** Runs [action] on a click of [view], ignoring clicks within [intervalMs] of the last one let through. */
    @JvmStatic
    fun setOnThrottledClickListener(intervalMs: Long, view: View, action: (View) -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= intervalMs) {
                last = now
                action(it)
            }
        }
    }

    /** The activity's view model of [modelClass], made by the default factory on first use. */
    @JvmStatic
    fun resolve(activity: FragmentActivity, modelClass: Class<out ViewModel>): ViewModel =
        ViewModelProvider(activity).get(modelClass)
}
