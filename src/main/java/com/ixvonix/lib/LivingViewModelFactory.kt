/*
 * Supplies ViewModelProvider with a LivingViewModel for the given Application.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the LivingViewModel. */
class LivingViewModelFactory(val application: Application) : ViewModelProvider.Factory {
    /**
     * Whatever class is asked, a LivingViewModel is returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LivingViewModel(application) as T
}
