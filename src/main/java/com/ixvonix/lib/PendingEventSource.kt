package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** An event whose info is still awaited. Its state is a ThemeResult in [liveData]. */
class PendingEventSource() : ChallengeGameHolder {
    @JvmField
    val liveData = MutableLiveData<Any?>()

    /** Whether the loaded list holds the task. */
    override fun containsTask(taskId: String): Boolean =
        (liveData.value as ThemeResult?)?.containsTask(taskId) == true
}
