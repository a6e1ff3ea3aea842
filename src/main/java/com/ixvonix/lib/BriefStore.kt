package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** A paged list of task briefs, as a ThemeResult, in [liveData]. */
class BriefStore {
    @JvmField
    val liveData = MutableLiveData<Any?>()

    /** Whether the loaded list holds the task. */
    fun containsTask(taskId: String): Boolean =
        (liveData.value as ThemeResult?)?.containsTask(taskId) == true

    /** Marks the list as loading again, so its observers reload it. */
    fun reload() {
        liveData.postValue(ThemeResult(LoadState.LOADING, null, null))
    }
}
