package com.ixvonix.lib

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.database.entity.ExecuteState
import com.norsalix.art.model.PaintingTask

/**
 * The painting screen's view model; the screen reads it before a tap is handled.
 */
class PaintingViewModel : ViewModel() {
    /** The id of the painting the screen shows. */
    @JvmField
    var taskId: String = ""

    /** The painting's load progress in percent, made on first use. */
    @JvmField
    val progressData: Lazy<MutableLiveData<Int>> = lazy { MutableLiveData<Int>() }

    /** When this session's painting time began: a save adds the time since to the painting's seconds. */
    private var sessionStart = System.currentTimeMillis()

    /**
     * Saves the painted regions, the status, the seconds spent and the picture as painted so far
     * (CallbackHolder's saveExecutedData), after the saves asked for before; [callback] hears on
     * the main thread once it is written. The two flags (false, false on the painting screen) are
     * not read here.
     */
    fun submit(task: PaintingTask, state: ExecuteState, first: Boolean, callback: SubmitCallback, second: Boolean, from: String?) {
        task.setStartColorTime(sessionStart)
        sessionStart = System.currentTimeMillis()
        val save = CallbackHolder(callback.activity.resource, from, callback.activity.taskDrawingFacility, 0)
        PaintingTaskActivity.saveExecutor.submit {
            save.saveExecutedData(object : SaveResultCallback {
                override fun onComplete(saved: Boolean) {
                    Handler(Looper.getMainLooper()).post(callback)
                }
            })
        }
    }
}
