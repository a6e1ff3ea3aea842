/*
 * create ignores the requested class and always builds a PaintingListViewModel from the four
 * values held here, so the unchecked cast holds only when that class is asked for.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes the PaintingListViewModel of one collection.
 */
class PaintingListViewModelFactory(
    private val application: Application,
    private val source: String,
    private val from: String,
    private val count: Int
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PaintingListViewModel(application, source, from, count) as T
    }
}
