/*
 * Supplies a CollectionViewModel for the given application to a ViewModelProvider.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes a CollectionViewModel for the application. */
class CollectionViewModelFactory(val application: Application) : ViewModelProvider.Factory {
    /**
     * modelClass is never checked: every request gets a CollectionViewModel, cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CollectionViewModel(application) as T
}
