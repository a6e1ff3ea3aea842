package com.ixvonix.lib

import android.app.Activity
import android.view.View
import java.io.FileNotFoundException
import java.util.concurrent.Callable

/**
 * Exports the preview dialog's painting as a video to targetPath (PaintingVideoExporter), off the
 * main thread, and gives the path. The dialog's download bar shows the export's progress.
 */
class DownloadTask(
    private val fragment: TaskDetailDialogFragment,
    private val activity: Activity,
    private val targetPath: String,
    private val kind: Int
) : Callable<String> {
    override fun call(): String {
        val task = fragment.task ?: throw FileNotFoundException("no task")
        val watermark = fragment.ivWaterMark.visibility != View.GONE
        return PaintingVideoExporter(activity, task, fragment.buildAdapterItem(task, 0), watermark, fragment.cachedTaskType) {
            activity.runOnUiThread { fragment.downloadProgressBar.progress = it }
        }.export(targetPath)
    }
}
