package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** Carries app events (such as the intent of a task about to open) to whoever observes them. */
class TaskEventBus {
    val events = MutableLiveData<Any>()

    /** Where the next task is opened from (a list position or a search source), read as it starts. */
    @JvmField
    var source = 0

    /** Whether anyone hears the bus, so that the source it carries is read. */
    fun isTracking(): Boolean = events.hasObservers()

    /** Delivers the event to the observers, from any thread. */
    fun post(event: Any) {
        events.postValue(event)
    }

    companion object {
        @JvmStatic
        val instance: TaskEventBus by lazy { TaskEventBus() }
    }
}
