package com.ixvonix.lib

import com.norsalix.art.activity.UITestActivity

/**
 * Gives the developer test page's view model what it is kept in: kind 0 the activity's
 * ViewModelStore, kind 1 its default creation extras.
 */
class UITestStoreProducer<T>(private val activity: UITestActivity, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    } as T
}
