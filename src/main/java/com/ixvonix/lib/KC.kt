package com.ixvonix.lib

import android.app.Activity
import com.norsalix.art.model.PaintingTask
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Prepares the finish page's preview video: copies the task's finish video to the preview path,
 * then tells onDone on the main thread whether it worked, unless the page has gone. mode is 2 for
 * subscribers (no watermark) and 1 otherwise.
 */
class KC(
    val task: PaintingTask,
    val activity: Activity,
    val mode: Int,
    val isAlive: () -> Boolean,
    val onDone: (Boolean) -> Unit,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = File(PaintingTask.getFinishVideoPath(activity, task.id))
        val done = try {
            source.isFile && source.copyTo(File(activity.externalCacheDir, "preview_$mode.mp4"), true).isFile
        } catch (e: Exception) {
            false
        }
        if (!isAlive()) return
        withContext(Dispatchers.Main) { onDone(done) }
    }
}
