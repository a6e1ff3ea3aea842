package com.ixvonix.lib

import android.content.Context

/** Facts about the screen that layouts choose by. */
object DeviceUtils {
    /** Whether the screen is a tablet's: its smallest width is 600 dp or more. */
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
}
