package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norsalix.art.PaintingApplication

/**
 * The gallery's banners: bannerData takes each load's result. The newest instance is the one
 * EventTracker.bannerRefresher asks to load again.
 */
class BannerViewModel(application: Application) : AndroidViewModel(application) {
    private val resource = BannerListResource()
    private val repository = BannerRepository()
    val bannerData = resource.liveData

    /** The banner key asked for (e.g. by a link); the gallery shows that banner when it is set. */
    @JvmField
    val keyLiveData: Lazy<MutableLiveData<String?>> = lazy { MutableLiveData<String?>() }

    init {
        EventTracker.bannerRefresher = this
    }

    /** Loads the banners again from the server; the refresh action (kind 16) posts them to bannerData. */
    fun refresh(force: Boolean) {
        repository.refresh(PagerRefreshAction(resource, 16))
    }

    override fun onCleared() {
        if (EventTracker.bannerRefresher === this) EventTracker.bannerRefresher = null
    }

    companion object {
        /** The factory of the banner view models, made on first use. */
        @JvmField
        val INSTANCE: Lazy<ViewModelProvider.Factory> = lazy {
            BannerViewModelFactory(PaintingApplication.appContext.applicationContext as Application)
        }
    }
}

class BannerViewModelFactory(val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BannerViewModel(application) as T
}
