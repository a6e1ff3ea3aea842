/*
 * Hands the collect dialog's view model its application.
 */
package com.norsalix.art.model

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes a CollectDialogViewModel for the application. */
class CollectDialogViewModelFactory(val application: Application) : ViewModelProvider.Factory {
    /**
     * Any requested class gets a CollectDialogViewModel; the cast holds only for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CollectDialogViewModel(application) as T
}
