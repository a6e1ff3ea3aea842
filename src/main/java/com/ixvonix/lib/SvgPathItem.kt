package com.ixvonix.lib

import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

/** One path of a painting's SVG with its fill and stroke paints and its transform. */
class SvgPathItem {
    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    var strokeWidth = 0f
    var hasStroke = false
    var path: Path? = null
    var transform: Matrix? = null
    /** The bounds of the transformed path, set by [finish]. */
    val bounds = RectF()
    /** Whether the item belongs to a bonus picture. */
    var isBonus = false

    /** Applies the transform to the path and measures it. */
    fun finish(isBonusSvg: Boolean) {
        isBonus = isBonusSvg
        val p = path ?: return
        transform?.let { p.transform(it) }
        p.computeBounds(bounds, true)
    }
}
