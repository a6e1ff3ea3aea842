package com.ixvonix.lib

import androidx.fragment.app.Fragment
import java.io.File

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

    /** The task's video is ready to play: it is no longer pending. */
    fun onVideoReady(taskId: String) {
        pendingTasks.remove(taskId)
    }

    companion object {
        @JvmStatic
        fun fileExists(path: String?): Boolean = path != null && File(path).isFile
    }
}
