package com.ixvonix.lib

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.PaintingTask

/**
 * A frame of a task's timelapse: the task's picture at the given painted-section position. A
 * blind task's frames come from its painted-so-far picture, other tasks' from the finished one.
 */
class BitmapGenerator(val task: PaintingTask, val position: Int, val blind: Boolean) {
    val bitmap: Bitmap? by lazy {
        val context = PaintingApplication.instance
        val path = if (blind) PaintingTask.getPreviewPath(context, task.id) else PaintingTask.getFinishedImagePath(context, task.id)
        path?.let { BitmapFactory.decodeFile(it) }
    }
}
