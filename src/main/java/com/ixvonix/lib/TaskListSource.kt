package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** The paged tasks of one task list. Its state is a ThemeResult in [liveData]. */
class TaskListSource(
    @JvmField val taskListKey: String,
    @JvmField val firstOption: Boolean,
    @JvmField val secondOption: Boolean,
    @JvmField val thirdOption: Boolean,
) : SettingsHolder {
    @JvmField
    val liveData = MutableLiveData<Any?>()

    /** Marks the list as loading again, so its observers reload it. */
    override fun refresh(force: Boolean) {
        if (force || liveData.value == null) {
            liveData.postValue(ThemeResult(LoadState.LOADING, null, null))
        }
    }

    /** Whether the loaded list holds the task. */
    override fun containsTask(taskId: String): Boolean =
        (liveData.value as ThemeResult?)?.containsTask(taskId) == true
}
