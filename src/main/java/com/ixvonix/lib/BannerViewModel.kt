package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The gallery's banners: bannerData takes each load's result. The newest instance is the one
 * EventTracker.bannerRefresher asks to load again.
 */
class BannerViewModel(application: Application) : AndroidViewModel(application) {
    val bannerData = MutableLiveData<Any?>()

    init {
        EventTracker.bannerRefresher = this
    }

    /** Loads the banners again; the banner source is not in the build, so nothing comes. */
    fun refresh(force: Boolean) {
    }

    override fun onCleared() {
        if (EventTracker.bannerRefresher === this) EventTracker.bannerRefresher = null
    }
}

class BannerViewModelFactory(val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BannerViewModel(application) as T
}
