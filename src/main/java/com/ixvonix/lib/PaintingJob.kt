package com.ixvonix.lib

import android.app.Activity
import com.norsalix.art.model.PaintingTask
import java.util.Timer
import kotlinx.coroutines.CoroutineScope

/**
 * Plays a task's timelapse. The callback first shows the generator's starting picture
 * (onTaskSaved); then a timer (BitmapGenerationTask) makes one frame per painted section off the
 * main thread and hands each to [callback] as a Runnable that runs on the UI thread (DispatchTask
 * 21: onThumbnailReady). At the end the callback hears onTaskRemoved when asked to, or onStopped
 * when stopped. [condition] is asked before each frame.
 */
class PaintingJob(
    val scope: CoroutineScope,
    @JvmField val condition: () -> Any?,
    @JvmField val callback: (Any?) -> Any?
) {
    /** The position in the section list of the next frame. */
    @JvmField
    var currentSectionIndex = 0

    /** Whether frames are being made. */
    @JvmField
    @Volatile
    var active = false

    /** Guards [generator] while a frame is made. */
    @JvmField
    val lock = Any()

    /** Makes the frames of the playing task. */
    @JvmField
    var generator: BitmapGenerator? = null

    private var timer: Timer? = null
    private var view: PaintingTaskCallback? = null

    /** Whether a timelapse is playing. */
    val isRunning: Boolean get() = active

    fun play(
        activity: Activity,
        task: PaintingTask,
        sections: List<*>,
        startIndex: Int,
        frames: (PaintingTask, Int) -> Any?,
        autoPlay: Boolean,
        notifyEnd: Boolean,
        view: PaintingTaskCallback
    ) {
        setPlaying(false)
        this.view = view
        currentSectionIndex = startIndex
        val generator = frames(task, startIndex) as BitmapGenerator
        synchronized(lock) { this.generator = generator }
        active = true
        callback.invoke(Runnable {
            view.onTaskSaved(task, sections, generator) {
                if (active) {
                    timer = Timer().apply {
                        schedule(BitmapGenerationTask(view, this@PaintingJob, task, sections, notifyEnd), 0L, if (autoPlay) FRAME_MILLIS else 1L)
                    }
                }
            }
        })
    }

    /** Stops playing; without keepProgress the next play starts from the first section. */
    fun stop(keepProgress: Boolean) {
        setPlaying(false)
        if (!keepProgress) currentSectionIndex = 0
        view?.onStopped()
    }

    /** Playing false stops the running timelapse where it is, without telling the callback. */
    fun setPlaying(playing: Boolean) {
        active = playing
        if (!playing) {
            timer?.cancel()
            timer = null
        }
    }

    companion object {
        const val FRAME_MILLIS = 30L
    }
}
