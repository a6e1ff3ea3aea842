package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** What the news page's own parts tell it: a value set here makes the page redraw its posts. */
class NewsSharedViewModel : ViewModel() {
    val liveData = MutableLiveData<Any>()
}
