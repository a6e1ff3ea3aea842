package com.ixvonix.lib

import android.os.Build

/** Build-wide switches of the painting preview. */
object AppConfig {
    /** How the living (animated) preview video is fetched: 0 plays the local video only. */
    @JvmField
    var livingVideoMode = 0

    /** Whether screens pad themselves by the system bars (edge-to-edge from Android 15 on). */
    @JvmField
    var applyWindowInsets = Build.VERSION.SDK_INT >= 35
}
