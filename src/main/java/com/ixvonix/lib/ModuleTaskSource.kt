package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/**
 * The paged tasks of one module. Its state is a ThemeResult in [liveData]. The daily module
 * (mode 4) loads the content server's "daily" list when made and on each refresh.
 */
class ModuleTaskSource(@JvmField val moduleKey: String, @JvmField val mode: Int) : ColorHolder {
    @JvmField
    val liveData = MutableLiveData<Any?>()

    init {
        if (mode == 4) ServerTaskPages.load("daily", liveData)
    }

    /** Whether the loaded list holds the task. */
    override fun containsTask(taskId: String): Boolean =
        (liveData.value as ThemeResult?)?.containsTask(taskId) == true

    /** Marks the list as loading again, so its observers reload it. */
    override fun refresh(force: Boolean) {
        if (force || liveData.value == null) {
            liveData.postValue(ThemeResult(LoadState.LOADING, null, null))
            if (mode == 4) ServerTaskPages.load("daily", liveData)
        }
    }
}
