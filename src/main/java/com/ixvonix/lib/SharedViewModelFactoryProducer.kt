package com.ixvonix.lib

import androidx.lifecycle.ViewModelProvider
import com.norsalix.art.activity.PaintingTaskListActivity

/** Gives the home screen's default view model factory for its shared view model. */
class SharedViewModelFactoryProducer(val activity: PaintingTaskListActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
