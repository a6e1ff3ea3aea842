package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/** The finish page's reward animation for [taskId]: [animationResult] holds the hints rewarded. */
class AnimationViewModel(application: Application, val taskId: String) : AndroidViewModel(application) {
    val animationResult = MutableLiveData<Any?>()
}
