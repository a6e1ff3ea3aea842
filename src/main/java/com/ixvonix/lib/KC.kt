package com.ixvonix.lib

import android.app.Activity
import android.graphics.Bitmap
import com.norsalix.art.model.PaintingTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Prepares the finish page's preview: decodes the task's finished picture, then hands it (null when
 * it is not on disk) to onDone on the main thread, unless the page has gone. mode is 2 for
 * subscribers and 1 otherwise.
 */
class KC(
    val task: PaintingTask,
    val activity: Activity,
    val mode: Int,
    val isAlive: () -> Boolean,
    val onDone: (Bitmap?) -> Any?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = try {
            task.getFinishImage(activity)
        } catch (e: Exception) {
            null
        }
        if (!isAlive()) return
        withContext(Dispatchers.Main) { onDone(bitmap) }
    }
}
