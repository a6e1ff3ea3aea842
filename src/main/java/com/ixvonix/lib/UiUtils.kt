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

    /** A short or long ([duration]) toast of string [resId]; the caller shows it. */
    @JvmStatic
    fun toast(resId: Int, context: Context, duration: Int): android.widget.Toast =
        android.widget.Toast.makeText(context, resId, duration)

    /**
     * Draws the app's name as a watermark in the bottom-right corner of [bitmap] with the given
     * [alpha]. A [paint] given is used as it is.
     */
    @JvmStatic
    fun addWatermark(context: Context, bitmap: android.graphics.Bitmap, taskType: Int, paint: android.graphics.Paint?, alpha: Int) {
        val textPaint = paint ?: android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.WHITE
            textSize = bitmap.width / 20f
            textAlign = android.graphics.Paint.Align.RIGHT
            this.alpha = alpha
        }
        val text = context.getString(com.norsalix.art.coloring.color.number.paint.animal.R.string.app_name)
        val margin = bitmap.width / 40f
        android.graphics.Canvas(bitmap).drawText(text, bitmap.width - margin, bitmap.height - margin, textPaint)
    }
}
