package com.ixvonix.lib

import android.app.Activity
import android.view.View
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.MaybeOnSubscribe

/**
 * Exports the finished task's painting as a video to the video path (PaintingVideoExporter) and
 * emits the path; an error when there is no task or the export fails. The page's progress bar
 * shows the export's progress.
 */
class Mc0(val context: Activity, val activity: TaskFinishedWithRecommendListActivity, val videoPath: String, val kind: Int) :
    MaybeOnSubscribe<Any> {
    override fun subscribe(emitter: MaybeEmitter<Any>) {
        val task = activity.paintingTask
        if (task == null) {
            emitter.onError(NullPointerException("paintingTask is Null"))
            return
        }
        val generator = DispatchingFunction2(activity, 2).invoke(task, 0) as BitmapGenerator
        // playIcon is the watermark over the finished picture.
        val watermark = activity.playIcon?.let { it.visibility != View.GONE } ?: false
        val exporter = PaintingVideoExporter(context, task, generator, watermark, activity.initialType) {
            context.runOnUiThread { activity.progressBar?.progress = it }
        }
        emitter.onSuccess(exporter.export(videoPath))
    }
}
