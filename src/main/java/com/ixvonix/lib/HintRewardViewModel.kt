package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/** The hints the user has been rewarded and not yet shown. */
class HintRewardViewModel(application: Application) : AndroidViewModel(application) {
    val rewardLiveData = MutableLiveData<Int>()
}
