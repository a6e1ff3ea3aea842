package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** An event whose info is still awaited. Its state is a ThemeResult in [liveData]. */
class PendingEventSource() {
    @JvmField
    val liveData = MutableLiveData<Any?>()
}
