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

    /** When the screen opened: a save adds the time since to the seconds of the painting's state. */
    private val openedAt = System.currentTimeMillis()

    /**
     * Saves the painted regions, the status and the seconds spent into execute_state, after the
     * saves asked for before; [callback] hears on the main thread once it is written. The two flags
     * and [from] (false, false and the screen's source on the painting screen) are not read here.
     */
    fun submit(task: PaintingTask, state: ExecuteState, first: Boolean, callback: SubmitCallback, second: Boolean, from: String?) {
        val seconds = state.usedSeconds + ((System.currentTimeMillis() - openedAt) / 1000).toInt()
        PaintingTaskActivity.saveExecutor.submit {
            ExecuteStateRepository.saveExecuteState(task, seconds)
            Handler(Looper.getMainLooper()).post(callback)
        }
    }
}
