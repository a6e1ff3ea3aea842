package com.ixvonix.lib

import android.app.Activity
import com.norsalix.art.model.PaintingTask
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.Callable

/**
 * Puts the preview dialog's finished video at targetPath, off the main thread, and gives the path.
 * The dialog's download bar shows the copy's progress.
 */
class DownloadTask(
    private val fragment: TaskDetailDialogFragment,
    private val activity: Activity,
    private val targetPath: String,
    private val kind: Int
) : Callable<String> {
    override fun call(): String {
        val task = fragment.task ?: throw FileNotFoundException("no task")
        val source = File(PaintingTask.getFinishVideoPath(activity, task.id))
        if (!source.isFile) {
            throw FileNotFoundException(source.path)
        }
        ImageSaver.copyFile(source, File(targetPath))
        activity.runOnUiThread { fragment.downloadProgressBar.progress = 100 }
        return targetPath
    }
}
