/*
 * Hands a ViewModelProvider a PreviewModel built from the stored application and taskId, so the
 * model can take a constructor argument.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the PreviewModel of taskId. */
class PreviewModelFactory(private val application: Application, private val taskId: String) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PreviewModel(application, taskId) as T
}
