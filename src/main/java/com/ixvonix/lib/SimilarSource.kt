package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** The tasks similar to one (SimilarResource). Its state is a ThemeResult in [liveData]. */
class SimilarSource(@JvmField val index: Int) : ListHolder {
    @JvmField
    val liveData = MutableLiveData<Any?>()

    /** Whether the loaded list holds the task. */
    override fun containsTask(taskId: String): Boolean =
        (liveData.value as ThemeResult?)?.containsTask(taskId) == true

    /** Marks the list as loading again, so its observers reload it. */
    override fun refresh(force: Boolean) {
        if (force || liveData.value == null) {
            liveData.postValue(ThemeResult(LoadState.LOADING, null, null))
        }
    }
}
