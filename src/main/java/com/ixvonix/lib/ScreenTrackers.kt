package com.ixvonix.lib

import android.app.Activity
import android.os.SystemClock

/** Counts how long a screen is shown: from each resume to the next pause. */
class ScreenTracker {
    var shownMillis = 0L
    private var resumedAt = -1L

    fun resume(activity: Activity) {
        resumedAt = SystemClock.elapsedRealtime()
    }

    fun pause() {
        if (resumedAt >= 0) shownMillis += SystemClock.elapsedRealtime() - resumedAt
        resumedAt = -1L
    }

    fun release() {
        pause()
    }
}

object ScreenTrackers {
    @JvmStatic
    fun create(): ScreenTracker = ScreenTracker()
}
