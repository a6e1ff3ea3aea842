/*
 * Lets a ViewModelProvider build an AnimationViewModel that carries the finished task's id, which
 * the default factory cannot pass.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the AnimationViewModel of taskId. */
class AnimationViewModelFactory(private val application: Application, private val taskId: String) :
    ViewModelProvider.Factory {
    /**
     * modelClass is not read; every request yields an AnimationViewModel for the same taskId.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AnimationViewModel(application, taskId) as T
}
