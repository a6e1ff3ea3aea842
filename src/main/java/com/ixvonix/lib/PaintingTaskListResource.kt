package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicReference

/** A painting task list being loaded: its state for observers and the load's subscription. */
class PaintingTaskListResource {
    val liveData = MutableLiveData<Resource>()

    /** The running load, so it can be disposed. */
    var disposable: AtomicReference<Any?>? = null
}
