package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * The painting taskId for the preview: taskLiveData holds it once loaded. release() drops it.
 */
class PreviewModel(application: Application, @JvmField val taskId: String) : AndroidViewModel(application) {
    @JvmField
    val taskLiveData = MutableLiveData<Any?>()

    fun release() {
        taskLiveData.value = null
    }
}
