/*
 * Builds a GalleryViewModel from the four stored arguments whatever class is asked for; the
 * unchecked cast means a mismatched request fails where the result is used.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes a GalleryViewModel of the category and source. */
class GalleryViewModelFactory(
    val application: Application,
    val category: String,
    val source: String,
    val includeFinished: Boolean
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        GalleryViewModel(application, category, source, includeFinished) as T
}
