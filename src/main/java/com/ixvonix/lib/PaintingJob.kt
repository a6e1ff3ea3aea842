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
 * when stopped. condition is asked before each frame; listener is told of each section shown.
 */
class PaintingJob(
    val scope: CoroutineScope,
    val condition: () -> Any?,
    val listener: (Any?) -> Any?
) {
    /** The section the next frame shows. */
    @JvmField
    var progress = 0
    private var job: Job? = null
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
        progress = startIndex
        job = scope.launch(Dispatchers.Main) {
            while (progress < sections.size) {
                if (condition.invoke() == false) return@launch
                val generator = frames(task, progress) as BitmapGenerator
                suspendCancellableCoroutine<Unit> { cont ->
                    callback.onTaskSaved(task, sections, generator) { cont.resume(Unit); Unit }
                }
                listener.invoke(progress)
                progress++
                if (autoPlay) delay(FRAME_MILLIS)
            }
            progress = 0
            if (notifyEnd) {
                callback.onTaskRemoved(task)
            }
        }
    }

    /** Stops playing; without keepProgress the next play starts from the first section. */
    fun stop(keepProgress: Boolean) {
        job?.cancel()
        job = null
        if (!keepProgress) progress = 0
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
