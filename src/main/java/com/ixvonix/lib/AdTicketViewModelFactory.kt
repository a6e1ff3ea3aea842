/*
 * Gives a ViewModelProvider the ticket view model, built around the application passed in.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes an AdTicketViewModel for the application. */
class AdTicketViewModelFactory(val application: Application) : ViewModelProvider.Factory {
    /**
     * modelClass is not read; each call builds a new AdTicketViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AdTicketViewModel(application) as T
}
