package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** A badge event's info (BadgeEventInfo). Its state is a ThemeResult in [liveData]. */
class BadgeEventSource(@JvmField val key: String) : AdventureHolder {
    @JvmField
    val liveData = MutableLiveData<Any?>()

    /** Whether the loaded list holds the task. */
    override fun containsTask(taskId: String): Boolean =
        (liveData.value as ThemeResult?)?.containsTask(taskId) == true
}
