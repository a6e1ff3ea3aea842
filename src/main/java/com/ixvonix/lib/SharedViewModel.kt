package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A view model whose [sharedLiveData] carries a value between the screens that observe it. */
class SharedViewModel : ViewModel() {
    @JvmField
    val sharedLiveData = MutableLiveData<Any?>()
}
