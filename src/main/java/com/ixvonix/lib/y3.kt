package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import java.io.File

/** The preview video is ready: moves it to the video path and tells the caller, while the page lives. */
class y3(val activity: TaskFinishedWithRecommendListActivity, val callback: () -> Unit, val videoPath: String, val kind: Int) :
    (Boolean) -> Unit {
    override fun invoke(done: Boolean) {
        if (!done || !ActivityUtils.isAlive(activity)) return
        val mode = if (PremiumState.active) 2 else 1
        File(activity.externalCacheDir, "preview_$mode.mp4").renameTo(File(videoPath))
        callback()
    }
}
