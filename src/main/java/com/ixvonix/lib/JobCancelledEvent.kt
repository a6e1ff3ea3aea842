package com.ixvonix.lib

/** A timelapse stopped before its end (its job inactive or its condition false): the callback hears onStopped. */
class JobCancelledEvent(val kind: Int, val job: PaintingJob, val view: PaintingTaskCallback) : Runnable {
    override fun run() {
        view.onStopped()
    }
}
