package com.ixvonix.lib

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/**
 * Waits for the catalog data of the finish page's task [taskId]: the first value stops the
 * observation, hides the download progress and lets the page go on (onContinueWork). [kind] is
 * the caller's mode (1 on the finish page); [viewModel] is the page's task-list view model.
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
        activity.progressBar?.visibility = View.GONE
        activity.onContinueWork()
    }
}
