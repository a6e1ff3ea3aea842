package com.ixvonix.lib

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Runs on the main thread before the preview dialog plays its timelapse: the Lottie preview is
 * hidden and the controls show the playing state.
 */
class TimelapsePrepareBlock(private val fragment: TaskDetailDialogFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.lottiePreviewAnimation.visibility = View.GONE
        fragment.isPlaying = true
        fragment.resetPreview()
    }
}
