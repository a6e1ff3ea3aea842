package com.ixvonix.lib

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import com.norsalix.art.view.PaintingTaskView
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Draws the painted regions that a painting view shows into a bitmap off the main thread
 * (ActionRunnable kind 17) and keeps the last one with the pan offset and zoom it was drawn at.
 */
class RegionRenderer(val view: PaintingTaskView) {
    @Volatile
    var isReleased = false

    /** The render in flight; a newer render disposes it. */
    var renderTask: Disposable? = null

    var region: Bitmap? = null
    var regionX = 0f
    var regionY = 0f
    var regionScale = 1f

    /** Ready once the view has a painting and a size. */
    fun isReady(): Boolean = view.drawingFacility != null && view.width > 0 && view.height > 0

    /** The view's painted regions in a bitmap of its size, the painting's corner at (x, y). */
    fun render(x: Float, width: Int, y: Float, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val task = view.drawingFacility.task
        val src = Rect(-x.toInt(), -y.toInt(), width - x.toInt(), height - y.toInt())
        for (group in task.sectionGroupSet) {
            for (section in group.sectionList) {
                if (task.isSectionExecuted(section)) {
                    view.drawSectionContent(canvas, section, src)
                }
            }
        }
        return bitmap
    }
}
