package com.ixvonix.lib

import com.norsalix.art.model.PaintingTask

/** The task has no living video to show in the preview dialog: its timelapse plays instead. */
class LivingVideoFetchBlock(
    private val fragment: TaskDetailDialogFragment,
    private val task: PaintingTask
) : suspend () -> Unit {
    override suspend fun invoke() {
        fragment.playTimelapseSections(task)
    }
}
