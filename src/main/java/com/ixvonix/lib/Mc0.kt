package com.ixvonix.lib

import android.app.Activity
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTask
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.MaybeOnSubscribe
import java.io.File

/**
 * Writes the finished task's video to the video path and emits the path; an error when there is
 * no task or no finish video.
 */
class Mc0(val context: Activity, val activity: TaskFinishedWithRecommendListActivity, val videoPath: String, val kind: Int) :
    MaybeOnSubscribe<Any> {
    override fun subscribe(emitter: MaybeEmitter<Any>) {
        val task = activity.paintingTask
        if (task == null) {
            emitter.onError(NullPointerException("paintingTask is Null"))
            return
        }
        val source = File(PaintingTask.getFinishVideoPath(context, task.id))
        if (!source.isFile) {
            emitter.onError(IllegalStateException("no finish video"))
            return
        }
        source.copyTo(File(videoPath), true)
        emitter.onSuccess(videoPath)
    }
}
