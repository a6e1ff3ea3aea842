package com.ixvonix.lib

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.norsalix.art.model.PaintingTask
import java.io.File
import kotlin.concurrent.thread

/**
 * The finished picture shown on the greeting screen, read off the main thread from the task's
 * finished image.
 */
class TaskFinishGreetViewModel(application: Application, val objectId: String) : AndroidViewModel(application) {
    /** The finished picture; null until it is read, when there is none, or after [reset]. */
    val previewBitmapSpec = MutableLiveData<Bitmap?>()

    init {
        val path = PaintingTask.getFinishedImagePath(application, objectId)
        if (path != null && File(path).exists()) {
            thread(name = "greet-preview") {
                previewBitmapSpec.postValue(BitmapFactory.decodeFile(path))
            }
        }
    }

    /** Lets go of the picture when the screen closes. */
    fun reset() {
        previewBitmapSpec.value = null
    }
}
