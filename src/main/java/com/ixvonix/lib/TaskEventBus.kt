package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** Carries app events (such as the intent of a task about to open) to whoever observes them. */
class TaskEventBus {
    val events = MutableLiveData<Any>()

    /** Delivers the event to the observers, from any thread. */
    fun post(event: Any) {
        events.postValue(event)
    }

    companion object {
        @JvmStatic
        val instance: TaskEventBus by lazy { TaskEventBus() }
    }
}
