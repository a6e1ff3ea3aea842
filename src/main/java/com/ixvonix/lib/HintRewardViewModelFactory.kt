/*
 * Gives ViewModelProvider a new HintRewardViewModel on every create call, whatever class is asked
 * for.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes a HintRewardViewModel for the application. */
class HintRewardViewModelFactory(val application: Application) : ViewModelProvider.Factory {
    /**
     * The unchecked cast assumes callers only ask for HintRewardViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = HintRewardViewModel(application) as T
}
