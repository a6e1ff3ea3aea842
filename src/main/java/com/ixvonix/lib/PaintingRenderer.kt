package com.ixvonix.lib

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.norsalix.art.model.PaintingTask

/**
 * Draws a painting task as painted so far into bitmaps: the executed picture (its painted regions
 * in their numbers' colours) and the smaller preview that the work lists show.
 */
open class PaintingRenderer(@JvmField val task: PaintingTask) {
    /** Whether the executed picture keeps full colour depth (ARGB_8888) rather than RGB_565. */
    @JvmField
    var fullMode = false

    /** The painted regions on a transparent ground, ARGB_8888; null before the size is known. */
    fun createFullBitmap(): Bitmap? = draw(1f, Bitmap.Config.ARGB_8888, Color.TRANSPARENT, false)

    /** The painted regions on white, RGB_565; null before the size is known. */
    fun createBitmap(): Bitmap? = draw(1f, Bitmap.Config.RGB_565, Color.WHITE, false)

    /** The picture at most [PREVIEW_SIZE] pixels wide or high: painted regions and every outline, on white. */
    @Suppress("UNUSED_PARAMETER")
    fun createPreview(application: Application, taskType: Int): Bitmap {
        val side = maxOf(task.getWidth(), task.getHeight(), 1)
        val scale = minOf(1f, PREVIEW_SIZE.toFloat() / side)
        return draw(scale, Bitmap.Config.ARGB_8888, Color.WHITE, true)
            ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
    }

    private fun draw(scale: Float, config: Bitmap.Config, ground: Int, outlines: Boolean): Bitmap? {
        if (task.getWidth() <= 0 || task.getHeight() <= 0) {
            return null
        }
        val bitmap = Bitmap.createBitmap(
            maxOf(1, (task.getWidth() * scale).toInt()), maxOf(1, (task.getHeight() * scale).toInt()), config
        )
        bitmap.eraseColor(ground)
        val canvas = Canvas(bitmap)
        canvas.scale(scale, scale)
        val fill = Paint(Paint.ANTI_ALIAS_FLAG)
        val line = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = Color.LTGRAY
            strokeWidth = 1f / scale
        }
        for (group in task.sectionGroupSet) {
            fill.color = group.color
            for (section in group.sectionList) {
                val path = section.createPath()
                if (task.isSectionExecuted(section)) {
                    canvas.drawPath(path, fill)
                }
                if (outlines) {
                    canvas.drawPath(path, line)
                }
            }
        }
        return bitmap
    }

    companion object {
        const val PREVIEW_SIZE = 512
    }
}
