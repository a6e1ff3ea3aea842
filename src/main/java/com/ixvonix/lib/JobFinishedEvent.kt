package com.ixvonix.lib

import com.norsalix.art.model.PaintingTask

/**
 * A timelapse showed all its frames: the next play starts from the first section, and the
 * callback hears onTaskRemoved with notifyEnd, else onStopped (as when stopped).
 */
class JobFinishedEvent(
    val job: PaintingJob,
    val notifyEnd: Boolean,
    val view: PaintingTaskCallback,
    val task: PaintingTask,
    val kind: Int
) : Runnable {
    override fun run() {
        job.currentSectionIndex = 0
        if (notifyEnd) view.onTaskRemoved(task) else view.onStopped()
    }
}
