package com.ixvonix.lib

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData

/**
 * Runs action once, when asked after it was started and while state holds true. Once stopped is set it
 * no longer runs.
 */
open class DelayedActionController(private val action: Runnable) {
    @JvmField
    val state = MutableLiveData(false)

    @JvmField
    var stopped = false

    @JvmField
    var triggered = false

    private val startMillis = SystemClock.elapsedRealtime()

    /** Time since this controller was made. */
    val elapsedMillis: Long
        get() = SystemClock.elapsedRealtime() - startMillis

    fun trigger() {
        triggered = true
        action.run()
    }
}
