/*
 * Runs as a Callable that shares a task's animated GIF through the system chooser. A missing file
 * throws, so call fails and no chooser opens.
 */
package com.ixvonix.lib

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import com.norsalix.art.model.PaintingTask
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.Callable

/** Shares the task's animated GIF at animGif; a missing file is an error. */
class AnimGifTask(
    private val animGif: String,
    private val activity: Activity,
    private val task: PaintingTask,
    private val kind: Int
) : Callable<Unit> {
    override fun call() {
        val file = File(animGif)
        // isFile is false both for a missing path and for a directory.
        if (!file.isFile) {
            throw FileNotFoundException("no animated picture for " + task.id)
        }
        // The file is exposed as a content uri under the app's FileProvider authority, and the
        // read-grant flag lets the receiving app open it.
        val uri = FileProvider.getUriForFile(activity, FileProviderHelper.getAuthority(activity), file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/gif")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
