package com.ixvonix.lib

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.norsalix.art.model.PaintingTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Makes the preview bitmap of a finished task off the main thread, then hands it to onBitmap on
 * the main thread and tells onReady. complexity 2 decodes the picture at full size, 1 at half size.
 */
class TimelapseGenerateBlock(
    private val task: PaintingTask,
    private val activity: Activity,
    private val complexity: Int,
    private val onReady: () -> Any?,
    private val onBitmap: (Bitmap?) -> Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val path = PaintingTask.getFinishedImagePath(activity, task.id)
        val options = BitmapFactory.Options().apply { inSampleSize = if (complexity >= 2) 1 else 2 }
        val bitmap = path?.let { BitmapFactory.decodeFile(it, options) }
        withContext(Dispatchers.Main) {
            onBitmap(bitmap)
            onReady()
        }
    }
}
