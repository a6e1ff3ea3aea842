package com.ixvonix.lib

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Plays a task's living video: when enabled and the page is still active, runs the start step,
 * then the ready step, in the page's scope. One play at a time.
 */
class LivingVideoCoordinator(val scope: CoroutineScope, val isActive: () -> Any?) {
    private var job: Job? = null

    fun play(
        activity: Activity,
        taskId: String,
        enabled: Boolean,
        onStart: suspend (CoroutineScope) -> Unit,
        onReady: suspend (CoroutineScope) -> Unit
    ) {
        if (!enabled || taskId.isEmpty()) return
        job?.cancel()
        job = scope.launch {
            if (isActive.invoke() == false) return@launch
            onStart(this)
            onReady(this)
        }
    }

    /** Stops the living video. */
    fun release() {
        job?.cancel()
        job = null
    }
}
