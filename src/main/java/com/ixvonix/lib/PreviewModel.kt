package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * The painting taskId for the preview: taskLiveData is the painting's own (PaintingCache's
 * resource of the task) and holds it once loaded. release() drops it.
 */
class PreviewModel(application: Application, @JvmField val taskId: String) : AndroidViewModel(application) {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val taskLiveData = PaintingCache.getPaintingTask(application, taskId) as MutableLiveData<Any?>

    fun release() {
        taskLiveData.value = null
    }
}
