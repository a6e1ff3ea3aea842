package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** A list of the user's tasks (mine, ML picks, puzzles, weekly challenge) in [liveData]. */
class ResourceManager {
    @JvmField
    val liveData = MutableLiveData<Any?>()

    /** Marks the list as loading again, so its observers reload it. */
    fun refresh() {
        liveData.postValue(ThemeResult(LoadState.LOADING, null, null))
    }

    /** Whether the loaded list holds the task. */
    fun containsTask(taskId: String): Boolean =
        (liveData.value as ThemeResult?)?.containsTask(taskId) == true
}
