package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.norsalix.art.model.PaintingTask
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.jcodec.api.SequenceEncoder
import org.jcodec.common.model.ColorSpace
import org.jcodec.common.model.Picture

/**
 * Exports a finished task's painting as an MP4 video: one frame per painted region in the order
 * the user painted them, made as the timelapse makes them (BitmapGenerationTask with [generator]),
 * then the finished picture; each frame carries the watermark when [watermark] is set. [progress]
 * hears the share of the frames written (0-100). The host has no video encoder, so jcodec, a
 * pure-Java codec, encodes the frames (H.264 in MP4) at the timelapse's frame rate.
 */
class PaintingVideoExporter(
    private val context: Context,
    private val task: PaintingTask,
    private val generator: BitmapGenerator,
    private val watermark: Boolean,
    private val taskType: Int,
    private val progress: (Int) -> Unit
) : PaintingTaskCallback {
    private val finished = task.getFinishImage(context) ?: throw FileNotFoundException("no finished picture")
    // H.264 takes frames of even sides.
    private val width = maxOf(task.getWidth(), 2) and 1.inv()
    private val height = maxOf(task.getHeight(), 2) and 1.inv()
    private val frameCount = task.executedSectionList.size + 1
    // One frame's pixels and picture, filled anew for each frame.
    private val pixels = IntArray(width * height)
    private val picture = Picture.create(width, height, ColorSpace.RGB)
    private var written = 0
    private lateinit var encoder: SequenceEncoder

    /** Writes the video to [path] and gives the path; an error when a painted region is missing. */
    fun export(path: String): String {
        encoder = SequenceEncoder.createSequenceEncoder(File(path), (1000 / PaintingJob.FRAME_MILLIS).toInt())
        val job = PaintingJob(CoroutineScope(Dispatchers.IO), { true }) { (it as Runnable).run() }
        job.generator = generator
        job.active = true
        val frames = BitmapGenerationTask(this, job, task, task.executedSectionList, true)
        while (job.active) {
            frames.run()
        }
        if (written < frameCount) {
            throw IllegalStateException("a painted region is missing")
        }
        encoder.finish()
        return path
    }

    private fun encode(bitmap: Bitmap) {
        val frame = Bitmap.createScaledBitmap(bitmap, width, height, true).copy(Bitmap.Config.ARGB_8888, true)
        if (watermark) {
            UiUtils.addWatermark(context, frame, taskType, null, 248)
        }
        frame.getPixels(pixels, 0, width, 0, 0, width, height)
        val rgb = picture.getPlaneData(0)
        pixels.forEachIndexed { i, color ->
            rgb[3 * i] = (Color.red(color) - 128).toByte()
            rgb[3 * i + 1] = (Color.green(color) - 128).toByte()
            rgb[3 * i + 2] = (Color.blue(color) - 128).toByte()
        }
        encoder.encodeNativeFrame(picture)
        progress(++written * 100 / frameCount)
    }

    override fun getThumbnail(): Bitmap = finished

    override fun onThumbnailReady(bitmap: Bitmap, task: PaintingTask) = encode(bitmap)

    /** The last region is painted: the finished picture ends the video. */
    override fun onTaskRemoved(task: PaintingTask) = encode(finished)

    override fun onTaskLoaded(task: PaintingTask) {
    }

    override fun onTaskSaved(task: PaintingTask, list: List<*>, generator: BitmapGenerator, callback: () -> Unit) {
    }

    override fun onStopped() {
    }
}
