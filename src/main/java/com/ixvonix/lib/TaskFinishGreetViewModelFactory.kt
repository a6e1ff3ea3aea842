package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes the greeting screen's view model for the finished task [objectId].
 */
class TaskFinishGreetViewModelFactory(private val application: Application, private val objectId: String) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TaskFinishGreetViewModel(application, objectId) as T
}
