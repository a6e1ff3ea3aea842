package com.ixvonix.lib

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTaskBrief

/**
 * Waits for a tapped recommended task to load: once it has, stops observing and opens the task
 * through the finish page's callbacks.
 */
class RecommendTaskObserver(
    val data: LiveData<*>,
    val activity: TaskFinishedWithRecommendListActivity,
    val brief: PaintingTaskBrief,
    val callbacks: TaskFinishedCallbacks,
    val owner: LifecycleOwner
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value == null) return
        data.removeObserver(this)
        TaskFinishedCallbacks.openTask(callbacks, brief)
    }
}
