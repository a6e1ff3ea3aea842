package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The gallery's settings from the content server; config takes each one loaded. */
class ConfigViewModel(application: Application) : AndroidViewModel(application) {
    val config = MutableLiveData<Any?>()
}

class ConfigViewModelFactory(val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ConfigViewModel(application) as T
}

/** The gallery's session; the gallery only creates it. */
class SessionViewModel(application: Application) : AndroidViewModel(application)

class SessionViewModelFactory(val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SessionViewModel(application) as T
}
