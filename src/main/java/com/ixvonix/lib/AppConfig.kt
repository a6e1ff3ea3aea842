package com.ixvonix.lib

import android.os.Build

/** Build-wide switches of the painting preview. */
object AppConfig {
    /** Whether the preview looks for the task's living (finished) video before its timelapse. */
    @JvmField
    var livingVideoMode = true

    /** Whether screens pad themselves by the system bars (edge-to-edge from Android 15 on). */
    @JvmField
    var applyWindowInsets = Build.VERSION.SDK_INT >= 35
}
