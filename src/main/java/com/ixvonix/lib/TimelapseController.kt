package com.ixvonix.lib

import android.app.Activity
import com.norsalix.art.model.PaintingTask
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Plays a task's timelapse, one frame per painted section. The callback gets each frame through
 * onTaskSaved and goes on once the frame is shown; at the end it hears onTaskRemoved, or onStopped
 * when stopped. isActive is asked before each frame; onProgress gets the section index shown.
 */
class TimelapseController(
    val scope: CoroutineScope,
    val isActive: () -> Any?,
    val onProgress: (Any?) -> Any?
) {
    /** The section the next frame shows. */
    var currentSectionIndex = 0
    private var job: Job? = null
    private var callback: PaintingTaskCallback? = null

    fun play(
        activity: Activity,
        task: PaintingTask,
        sections: List<*>,
        startIndex: Int,
        frames: (PaintingTask, Int) -> BitmapGenerator,
        autoPlay: Boolean,
        notifyEnd: Boolean,
        callback: PaintingTaskCallback
    ) {
        job?.cancel()
        this.callback = callback
        currentSectionIndex = startIndex
        job = scope.launch(Dispatchers.Main) {
            while (currentSectionIndex < sections.size) {
                if (isActive.invoke() == false) return@launch
                val generator = frames(task, currentSectionIndex)
                suspendCancellableCoroutine<Unit> { cont ->
                    callback.onTaskSaved(task, sections, generator) { cont.resume(Unit); Unit }
                }
                onProgress.invoke(currentSectionIndex)
                currentSectionIndex++
                if (autoPlay) delay(FRAME_MILLIS)
            }
            currentSectionIndex = 0
            if (notifyEnd) {
                callback.onTaskRemoved(task)
            }
        }
    }

    /** Stops playing; without keepProgress the next play starts from the first section. */
    fun stop(keepProgress: Boolean) {
        job?.cancel()
        job = null
        if (!keepProgress) currentSectionIndex = 0
        callback?.onStopped()
    }

    companion object {
        const val FRAME_MILLIS = 30L
    }
}
