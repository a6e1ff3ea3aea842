package com.ixvonix.lib

import android.app.Activity
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.norsalix.art.model.PaintingTask
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows a task's animated (Lottie) preview in the view when the task has one on disk
 * (PaintingTask.getAnimConfig); isAnimated tells whether it does. onLoaded is told after each load.
 */
class LottiePreviewHelper(val scope: CoroutineScope, val previewView: LottieAnimationView?, val onLoaded: () -> Any?) {
    var isAnimated = false
    var loadJob: Job? = null

    fun show(activity: Activity, taskId: String) {
        loadJob?.cancel()
        loadJob = scope.launch {
            val file = File(PaintingTask.getAnimConfig(activity, taskId))
            val exists = withContext(Dispatchers.IO) { file.isFile }
            val view = previewView
            isAnimated = false
            if (exists && view != null) {
                view.setAnimation(FileInputStream(file), taskId)
                view.visibility = View.VISIBLE
                view.playAnimation()
                isAnimated = true
            }
            onLoaded.invoke()
        }
    }

    /** Stops and hides the animation. */
    fun reset() {
        previewView?.cancelAnimation()
        previewView?.visibility = View.GONE
    }
}
