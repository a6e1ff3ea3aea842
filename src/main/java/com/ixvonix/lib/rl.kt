package com.ixvonix.lib

import android.graphics.Bitmap
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTask
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

/**
 * Starts a share of the finished picture and emits the shared file's path. Kind 23 shares the GIF
 * at the given path (args: gif path, activity, brief); kind 22 writes the finished image to the
 * cache and shares it (args: activity, a holder for the uri, task). The share comes back as
 * request 112.
 */
class rl(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        val activity: TaskFinishedWithRecommendListActivity
        val file: File
        val type: String
        if (kind == 23) {
            activity = second as TaskFinishedWithRecommendListActivity
            file = File(first as String)
            type = "image/gif"
        } else {
            activity = first as TaskFinishedWithRecommendListActivity
            val task = third as PaintingTask
            val bitmap: Bitmap = task.getFinishImage(activity) ?: run {
                emitter.onError(NullPointerException("finish image is Null"))
                return
            }
            file = File(activity.externalCacheDir, "share_${task.id}.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            type = "image/png"
        }
        if (!file.isFile) {
            emitter.onError(IllegalStateException("nothing to share"))
            return
        }
        val uri = ShareHelper.share(activity, file, type, 112)
        @Suppress("UNCHECKED_CAST")
        (second as? Ref.ObjectRef<Any?>)?.element = uri
        emitter.onSuccess(file.path)
    }
}
