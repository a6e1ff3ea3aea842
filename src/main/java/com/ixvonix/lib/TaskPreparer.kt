package com.ixvonix.lib

import android.app.Activity
import com.norsalix.art.model.PaintingTask
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.Callable

/**
 * Puts the task's finished video at the preview dialog's share path (the cache's paintColor.mp4),
 * off the main thread, then shares it from the main thread. holder follows the copy's progress.
 */
class TaskPreparer(
    private val activity: Activity,
    private val holder: ProgressHolder,
    private val fragment: TaskDetailDialogFragment,
    private val task: PaintingTask
) : Callable<Unit> {
    override fun call() {
        val source = File(PaintingTask.getFinishVideoPath(activity, task.id))
        if (!source.isFile) {
            throw FileNotFoundException(source.path)
        }
        val target = activity.externalCacheDir.toString() + "/paintColor.mp4"
        holder.progress = 0
        ImageSaver.copyFile(source, File(target))
        holder.progress = 100
        fragment.isVideoCached = true
        activity.runOnUiThread { fragment.shareVideoFile(target) }
    }
}
