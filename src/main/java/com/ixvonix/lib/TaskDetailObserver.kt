package com.ixvonix.lib

import android.app.Activity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.norsalix.art.model.PaintingTask

/**
 * Observes, for the task detail dialog, either the loaded painting (made with the activity: the
 * painting becomes the dialog's task and the preview shows it, PaintingPreviewUpdater's picture
 * case) or the recommended paintings (made without: posted to its SharedViewModel, which
 * WatermarkCallback kind 2 hands to its section list and its recommend list).
 */
class TaskDetailObserver(
    private val activity: Activity?,
    private val fragment: TaskDetailDialogFragment
) : Observer<Any?> {
    constructor(fragment: TaskDetailDialogFragment) : this(null, fragment)

    override fun onChanged(value: Any?) {
        if (activity != null) {
            fragment.task = value as PaintingTask?
            activity.runOnUiThread(PaintingPreviewUpdater(fragment, 1))
        } else if (value is List<*>) {
            ViewModelProvider(fragment).get(SharedViewModel::class.java).sharedLiveData.value = value
        }
    }
}
