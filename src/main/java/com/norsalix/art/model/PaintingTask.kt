package com.norsalix.art.model

import android.content.Context
import java.io.File

/**
 * A painting task on this device. Each task keeps its files in a folder named by its id under the
 * app's files folder.
 */
class PaintingTask {
    companion object {
        private fun taskDir(context: Context, id: String) = File(context.filesDir, "tasks/$id")

        /** The picture of the task as painted so far, written while the user paints. */
        fun getPreviewPath(context: Context, id: String): String =
            File(taskDir(context, id), "preview.png").path

        /** The picture of the finished task. */
        fun getFinishedImagePath(context: Context, id: String): String? =
            File(taskDir(context, id), "finished.png").path
    }
}
