package com.ixvonix.lib

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief

/** The task detail dialog's view model for the painting taskId. */
class TaskModel(application: Application, @JvmField val taskId: String) : AndroidViewModel(application) {
    /** The task's brief (its list entry) once known. */
    val taskLiveData = MutableLiveData<PaintingTaskBrief?>()

    /** The painting task (its regions, progress and finished picture) once loaded. */
    val catalogLiveData = MutableLiveData<Any?>()

    /** The ids of the tasks asked to be made ready to open, with the tag of who asked. */
    val preparedTasks = LinkedHashMap<String, String>()

    /** Makes the task ready to open. */
    fun prepareTask(id: String, tag: String = "") {
        preparedTasks[id] = tag
    }

    /** Counts a save of the finished picture (a rate-us trigger) and logs it. */
    fun logDownload(context: Context, id: String) = count(context, "prefSaveCount", id, "TaskFinished_Save")

    /** Counts a share of the finished picture (a rate-us trigger) and logs it. */
    fun logShare(context: Context, id: String) = count(context, "prefShareCount", id, "TaskFinished_Share")

    /** Counts a share of the painting's video (a rate-us share) and logs it. */
    fun logShareVideo(context: Context, id: String) = count(context, "prefShareCount", id, "TaskFinished_ShareVideo")

    private fun count(context: Context, key: String, id: String, event: String) {
        PrefsHelper.putLong(context, key, PrefsHelper.getLong(context, key) + 1)
        EventTracker.logCardEvent(event, id)
    }

    companion object {
        /**
         * The finish screen's task: its brief (kept when the painting was opened) and its painting,
         * loaded from the task's files, are passed on to the screen's model while the screen lives.
         * May be called off the main thread.
         */
        @JvmStatic
        fun handleTaskFinished(activity: com.norsalix.art.activity.TaskFinishedWithRecommendListActivity, taskId: String) {
            val model = activity.model
            val resource = PaintingTaskResource.get(activity.application, taskId)
            model.taskLiveData.postValue(resource.brief)
            activity.runOnUiThread {
                resource.taskLiveData.observe(activity) { model.catalogLiveData.value = it }
            }
        }
    }
}
