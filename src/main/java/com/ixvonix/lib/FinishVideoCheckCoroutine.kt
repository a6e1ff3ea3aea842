/*
 * Decides whether a finished painting shows its finish video. With videoEnabled false it calls
 * onNoVideo directly; otherwise it builds a VideoInfo and passes it to handleFinishVideo on the
 * main dispatcher.
 */
package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity
import com.norsalix.art.model.PaintingTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FinishVideoCheckCoroutine(
    private val videoEnabled: Boolean,
    private val onNoVideo: suspend () -> Unit,
    private val activity: FragmentActivity,
    private val paintingId: String,
    private val callback: CallbackHolder,
    private val onVideo: suspend (VideoInfo) -> Boolean
) {
    suspend fun invoke() {
        if (videoEnabled) {
            val applicationContext = activity.applicationContext
            // A task missing from PaintingCache gives false for the URL flag and null for the
            // living-picture flag, while the local finish-video path is still built.
            val task = PaintingCache.findTaskBrief(paintingId)
            val info = VideoInfo(
                PaintingTask.getFinishVideoPath(
                    applicationContext,
                    paintingId
                ),
                !task?.finishVideoUrl.isNullOrBlank(),
                task?.isLivingPicture
            )

            withContext(Dispatchers.Main) {
                handleFinishVideo(callback, info, onVideo, onNoVideo)
            }
        } else {
            onNoVideo()
        }
    }
}
