package com.ixvonix.lib

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import com.norsalix.art.activity.ChristmasPromotionActivity

/**
 * Kind 28 paints the promotion page's title with its gradient, once the title has its text and
 * typeface: three colour stops across the measured text width.
 */
class s3(private val activity: ChristmasPromotionActivity, private val kind: Int) : Runnable {

    override fun run() {
        if (kind == 28) {
            val title = activity.tvTopTitle
            val width = title.paint.measureText(title.text.toString())
            title.paint.shader = LinearGradient(
                0f, 0f, width, title.textSize,
                intArrayOf(Color.parseColor("#FF026E"), Color.parseColor("#FFEB65"), Color.parseColor("#FF026E")),
                null,
                Shader.TileMode.CLAMP
            )
            title.invalidate()
        }
    }
}
