package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Whether an event has something new for the user: the event tab shows a red dot then. */
class EventStateViewModel : ViewModel() {
    val stateLiveData = MutableLiveData<Boolean>()
}
