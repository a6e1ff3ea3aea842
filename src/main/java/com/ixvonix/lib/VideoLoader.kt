package com.ixvonix.lib

import androidx.fragment.app.Fragment
import com.norsalix.art.model.PaintingTask
import com.tonyodev.fetch2.Request
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Gets the preview videos of a list's tasks ready: tracks the items waiting for a video and the
 * task ids being prepared, and hears when a task's video is ready.
 */
class VideoLoader(val fragment: Fragment, val listener: Any?) {
    /** The group (list) the loads belong to. */
    @JvmField
    var groupId = 0

    /** The list items waiting for their video. */
    @JvmField
    val pendingItems = ArrayList<Any>()

    /** The ids of the tasks whose video is being prepared. */
    @JvmField
    val pendingTasks = HashSet<String>()

    /** Downloads the items' encrypted videos; each finished one is decoded for play. */
    @JvmField
    val downloadManager = DownloadManager { request -> onDownloaded(request) }

    /** The Fetch client whose requests can be moved to another network type. */
    @JvmField
    val fetchClient = FetchClient()

    /** The task's video is ready to play: it is no longer pending, and the listener hears of it. */
    fun onVideoReady(taskId: String) {
        pendingTasks.remove(taskId)
        (listener as? DownloadListener)?.onDownloadSuccess(taskId)
    }

    /** A downloaded encrypted video is decoded into its item's preview video, off the main thread. */
    fun onDownloaded(request: Request) {
        val item = pendingItems.firstOrNull { (it as PreviewTaskItem).url == request.url } as PreviewTaskItem? ?: return
        pendingItems.remove(item)
        val previewPath = PaintingTask.getPreviewVideoPath(ContextHolder.requireContext(), item.id)
        CoroutineScope(Dispatchers.IO).launch {
            VideoStreamCopyCoroutine(request.file, item.id, previewPath, this@VideoLoader).run()
        }
    }

    companion object {
        @JvmStatic
        fun fileExists(path: String?): Boolean = path != null && File(path).isFile
    }
}
