package com.ixvonix.lib

import android.app.Activity
import com.norsalix.art.model.PaintingTask
import java.io.File

/**
 * The task's living video was looked up: when it is to be shown and is on disk, the preview
 * dialog shows the playing state and the video is taken (true); else false, and the timelapse
 * plays.
 */
class LivingVideoReadyBlock(
    private val activity: Activity,
    private val fragment: TaskDetailDialogFragment,
    private val task: PaintingTask
) : suspend (VideoInfo) -> Boolean {
    override suspend fun invoke(info: VideoInfo): Boolean {
        if (!info.needShow || !File(info.videoPath).isFile || !ActivityUtils.isAlive(activity)) {
            return false
        }
        fragment.isPlaying = true
        fragment.resetPreview()
        return true
    }
}
