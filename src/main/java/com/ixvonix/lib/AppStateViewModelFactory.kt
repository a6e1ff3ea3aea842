/*
 * Lets a ViewModelProvider build the app state view model with the application it needs.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes an [AppStateViewModel] for [application]. */
class AppStateViewModelFactory(val application: Application) : ViewModelProvider.Factory {
    /**
     * modelClass is not read; each call returns a new AppStateViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AppStateViewModel(application) as T
}
