package com.ixvonix.lib

import android.graphics.Matrix
import android.graphics.Paint

/** Helpers of the Data Matrix encoder and of the SVG reader. */
object SharedHelpers {

    /**
     * The mode the characters from [startpos] are best encoded in, seen from [currentMode]
     * (0 ASCII, 1 C40, 5 Base256). C40 is kept for upper-case letters, digits and spaces unless two
     * digits follow (ASCII packs them in one codeword); Base256 is kept for bytes above 127 and for
     * control characters; anything else goes back to ASCII. At the end of the message the current
     * mode stays.
     */
    @JvmStatic
    fun lookAheadTest(msg: CharSequence, startpos: Int, currentMode: Int): Int {
        if (startpos >= msg.length) {
            return currentMode
        }
        val c = msg[startpos]
        return when (currentMode) {
            1 -> {
                val digitPair = c.isDigitAscii() && startpos + 1 < msg.length && msg[startpos + 1].isDigitAscii()
                if (!digitPair && (c == ' ' || c.isDigitAscii() || c in 'A'..'Z')) 1 else 0
            }
            5 -> if (c.code > 127 || c < ' ') 5 else 0
            else -> 0
        }
    }

    private fun Char.isDigitAscii() = this in '0'..'9'

    /**
     * Applies an SVG style attribute ("fill:#rrggbb;stroke:#rrggbb;stroke-width:2", quoted or not)
     * to the fill and stroke paints of [item]; what the style leaves out is taken from [parent].
     */
    @JvmStatic
    fun applyStyle(style: String, fill: Paint, stroke: Paint, item: SvgPathItem, parent: SvgPathItem?) {
        if (parent != null) {
            fill.color = parent.fillPaint.color
            stroke.color = parent.strokePaint.color
            stroke.strokeWidth = parent.strokePaint.strokeWidth
            item.strokeWidth = parent.strokeWidth
            item.hasStroke = parent.hasStroke
        }
        for (entry in style.trim('"', '/', '>', ' ').split(';')) {
            val parts = entry.split(':')
            if (parts.size != 2) continue
            val value = parts[1].trim()
            when (parts[0].trim()) {
                "fill" -> parseColor(value)?.let { fill.color = it }
                "stroke" -> {
                    val color = parseColor(value)
                    item.hasStroke = color != null
                    if (color != null) stroke.color = color
                }
                "stroke-width" -> value.toFloatOrNull()?.let {
                    stroke.strokeWidth = it
                    item.strokeWidth = it
                }
            }
        }
    }

    /** "#rgb" or "#rrggbb" as an opaque colour; null for "none" and anything else. */
    private fun parseColor(value: String): Int? {
        if (!value.startsWith("#")) return null
        val hex = if (value.length == 4) value.drop(1).map { "$it$it" }.joinToString("") else value.drop(1)
        return hex.toLongOrNull(16)?.let { (0xFF000000L or it).toInt() }
    }

    /** Applies the six numbers of an SVG matrix(a b c d e f) to the item's path. */
    @JvmStatic
    fun applyTransform(matrix: String, item: SvgPathItem) {
        val v = matrix.split(',', ' ').filter { it.isNotEmpty() }.map { it.toFloat() }
        if (v.size != 6) return
        val m = Matrix()
        m.setValues(floatArrayOf(v[0], v[2], v[4], v[1], v[3], v[5], 0f, 0f, 1f))
        item.transform = m
    }
}
