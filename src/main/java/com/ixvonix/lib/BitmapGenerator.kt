package com.ixvonix.lib

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.PaintingTask

/**
 * The frames of a task's timelapse. [bitmap] is the task's picture at the given painted-section
 * position: a blind task's painted-so-far picture, other tasks' finished one. [generate] paints
 * one region after another into a frame that starts white.
 */
class BitmapGenerator(val task: PaintingTask, val position: Int, val blind: Boolean) {
    val bitmap: Bitmap? by lazy {
        val context = PaintingApplication.instance
        val path = if (blind) PaintingTask.getPreviewPath(context, task.id) else PaintingTask.getFinishedImagePath(context, task.id)
        path?.let { BitmapFactory.decodeFile(it) }
    }

    private var frame: Bitmap? = null

    /**
     * Paints region [sectionId] into the frame, with the finished picture's pixels when
     * [thumbnail] is given, else in its number's colour, and gives a copy of the frame; null when
     * the task has no such region.
     */
    fun generate(sectionId: Int, thumbnail: Bitmap?): Bitmap? {
        val section = task.getSectionById(sectionId) ?: return null
        val frame = frame ?: Bitmap.createBitmap(maxOf(task.getWidth(), 1), maxOf(task.getHeight(), 1), Bitmap.Config.ARGB_8888)
            .also { it.eraseColor(Color.WHITE); frame = it }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        if (thumbnail != null && !thumbnail.isRecycled) {
            paint.shader = BitmapShader(thumbnail, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
                setLocalMatrix(Matrix().apply { setScale(frame.width / thumbnail.width.toFloat(), frame.height / thumbnail.height.toFloat()) })
            }
        } else {
            paint.color = task.getSectionGroupById(section.groupId)?.color ?: Color.GRAY
        }
        Canvas(frame).drawPath(section.createPath(), paint)
        return frame.copy(Bitmap.Config.ARGB_8888, false)
    }
}
