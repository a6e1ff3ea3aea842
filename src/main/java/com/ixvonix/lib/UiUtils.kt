package com.ixvonix.lib

import android.content.Context
import kotlin.math.roundToInt

/**
 * View helpers.
 */
object UiUtils {

    /** dp in whole pixels for the context's screen. */
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
