package com.ixvonix.lib

import android.app.Activity
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTask
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The task's living video was looked up: when it is to be shown and is on disk, the page shows the
 * playing state and the video is taken (true); else false, and the timelapse plays.
 */
class rw0(val context: Activity, val activity: TaskFinishedWithRecommendListActivity, val task: PaintingTask, continuation: Continuation<*>?) :
    suspend (VideoInfo) -> Boolean {
    override suspend fun invoke(info: VideoInfo): Boolean {
        if (!info.needShow || !File(info.videoPath).isFile) return false
        activity.isPlayingTimelapse = true
        activity.updateViews()
        return true
    }
}
