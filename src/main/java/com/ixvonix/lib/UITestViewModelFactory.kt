package com.ixvonix.lib

import androidx.lifecycle.ViewModelProvider
import com.norsalix.art.activity.UITestActivity

/**
 * Gives the developer test page's view model factory: the activity's own default one.
 */
class UITestViewModelFactory(private val activity: UITestActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
