package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.database.entity.ExecuteState

/** Told on the main thread that the painting screen's save of [state] is written: the screen is no longer submitting. */
class SubmitCallback(
    @JvmField val activity: PaintingTaskActivity,
    @JvmField val state: ExecuteState
) : Runnable {
    override fun run() {
        activity.isSubmitting = false
    }
}
