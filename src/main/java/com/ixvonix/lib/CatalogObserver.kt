package com.ixvonix.lib

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTask

/**
 * Waits for the painting of the finish page's task [taskId]: the first value stops the
 * observation, becomes the page's task (the save and share buttons act on it), shows its finished
 * picture (the preview job), hides the download progress and lets the page go on
 * (onContinueWork). [kind] is the caller's mode (1 on the finish page); [viewModel] is the page's
 * task-list view model.
 */
class CatalogObserver(
    val liveData: LiveData<Any?>,
    val activity: TaskFinishedWithRecommendListActivity,
    val taskId: String,
    val viewModel: LibraryTaskListViewModel,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value == null) return
        liveData.removeObserver(this)
        activity.paintingTask = value as PaintingTask
        for (view in listOf(activity.coverImage, activity.continueHintText, activity.previewImage, activity.rewardText)) {
            view?.isEnabled = true
        }
        activity.startPreviewJob(taskId, ResetAction(15))
        activity.progressBar?.visibility = View.GONE
        activity.onContinueWork()
    }
}
