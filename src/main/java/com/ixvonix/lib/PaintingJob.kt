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
 * Plays a task's timelapse, one frame per painted section, making the frames off the main thread.
 * The callback gets each frame through onTaskSaved and goes on once the frame is shown; at the end
 * it hears onTaskRemoved, or onStopped when stopped. condition is asked before each frame;
 * uiRunner is handed the callback's steps as Runnables and runs them on the UI thread.
 */
class PaintingJob(
    val scope: CoroutineScope,
    val condition: () -> Any?,
    val uiRunner: (Any?) -> Any?
) {
    /** The section the next frame shows. */
    @JvmField
    var currentSectionIndex = 0
    private var job: Job? = null

    /** Whether a timelapse is playing. */
    val isRunning: Boolean get() = job?.isActive == true
    private var callback: PaintingTaskCallback? = null

    fun play(
        activity: Activity,
        task: PaintingTask,
        sections: List<*>,
        startIndex: Int,
        frames: (PaintingTask, Int) -> Any?,
        autoPlay: Boolean,
        notifyEnd: Boolean,
        callback: PaintingTaskCallback
    ) {
        job?.cancel()
        this.callback = callback
        currentSectionIndex = startIndex
        job = scope.launch(Dispatchers.Default) {
            while (currentSectionIndex < sections.size) {
                if (condition.invoke() == false) return@launch
                val generator = frames(task, currentSectionIndex) as BitmapGenerator
                suspendCancellableCoroutine<Unit> { cont ->
                    uiRunner.invoke(Runnable {
                        callback.onTaskSaved(task, sections, generator) { cont.resume(Unit); Unit }
                    })
                }
                currentSectionIndex++
                if (autoPlay) delay(FRAME_MILLIS)
            }
            currentSectionIndex = 0
            if (notifyEnd) {
                uiRunner.invoke(Runnable { callback.onTaskRemoved(task) })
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

    /** Playing false stops the running timelapse where it is, without telling the callback. */
    fun setPlaying(playing: Boolean) {
        if (!playing) {
            job?.cancel()
            job = null
        }
    }

    companion object {
        const val FRAME_MILLIS = 30L
    }
}
