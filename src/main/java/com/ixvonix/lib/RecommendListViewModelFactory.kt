/*
 * Builds a RecommendListViewModel from the four values held since construction, whatever class is
 * asked for.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the RecommendListViewModel of a list key. */
class RecommendListViewModelFactory(val application: Application, val listKey: String, val from: String, val refresh: Boolean) :
    ViewModelProvider.Factory {
    /**
     * Unchecked: a request for another ViewModel class still returns this model.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RecommendListViewModel(application, listKey, from, refresh) as T
}
