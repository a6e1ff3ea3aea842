package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The gallery's corner animation: gifData takes each load's result. The newest instance is the
 * one AppSettings.gifRefresher asks to load again.
 */
class GifViewModel(application: Application) : AndroidViewModel(application) {
    val gifData = MutableLiveData<Any?>()

    init {
        AppSettings.gifRefresher = this
    }

    /** Loads the animation again; its source is not in the build, so nothing comes. */
    fun refresh(force: Boolean) {
    }

    override fun onCleared() {
        if (AppSettings.gifRefresher === this) AppSettings.gifRefresher = null
    }
}

class GifViewModelFactory(val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = GifViewModel(application) as T
}

/** Tells the gallery when the corner animation changes. */
object GifRepository {
    private val updates = MutableLiveData<Any?>()

    @JvmStatic
    fun gifUpdates(): MutableLiveData<Any?> = updates
}
