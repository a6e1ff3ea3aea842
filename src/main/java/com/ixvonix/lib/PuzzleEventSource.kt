package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** A puzzle event's info (PuzzleEventInfo). Its state is a ThemeResult in [liveData]. */
class PuzzleEventSource(@JvmField val key: String) : CollectionHolder {
    @JvmField
    val liveData = MutableLiveData<Any?>()

    /** Whether the loaded list holds the task. */
    override fun containsTask(taskId: String): Boolean =
        (liveData.value as ThemeResult?)?.containsTask(taskId) == true
}
