package com.ixvonix.lib

import androidx.lifecycle.ViewModelProvider
import com.norsalix.art.activity.PaintingTaskListActivity

/** Gives the home screen's default view model factory for its TaskViewModel. */
class TaskViewModelFactoryProducer(val activity: PaintingTaskListActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
