/*
 * Creates AppViewModel2 on the stored application for each provider request.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes an AppViewModel2 for the application. */
class AppViewModel2Factory(val application: Application) : ViewModelProvider.Factory {
    /**
     * Unchecked since modelClass is never read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AppViewModel2(application) as T
}
