package com.ixvonix.lib

import android.content.res.Resources

/**
 * Converts sizes by the screen's density.
 */
object DisplayUtils {

    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
