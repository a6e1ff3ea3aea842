package com.ixvonix.lib

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import com.norsalix.art.model.PaintingTask
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.concurrent.Callable

/**
 * Shares the task's finished picture from the preview dialog, as the finished page's share does:
 * off the main thread it writes the picture, watermarked while the dialog shows the watermark, to
 * the cache as a PNG, then opens the share chooser on the main thread (request 111, the home
 * screen's share result). holder follows the write.
 */
class TaskPreparer(
    private val activity: Activity,
    private val holder: ProgressHolder,
    private val fragment: TaskDetailDialogFragment,
    private val task: PaintingTask
) : Callable<Unit> {
    override fun call() {
        val bitmap = task.getFinishImage(activity)?.copy(Bitmap.Config.ARGB_8888, true)
            ?: throw FileNotFoundException(PaintingTask.getFinishedImagePath(activity, task.id))
        if (fragment.ivWaterMark.visibility != View.GONE) {
            UiUtils.addWatermark(activity, bitmap, fragment.cachedTaskType, null, 248)
        }
        val file = File(activity.externalCacheDir, "share_${task.id}.png")
        holder.progress = 0
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        bitmap.recycle()
        holder.progress = 100
        activity.runOnUiThread { ShareHelper.share(activity, file, "image/png", 111) }
    }
}
