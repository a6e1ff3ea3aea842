package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** A card event's info (CardEventInfo). Its state is a ThemeResult in [liveData]. */
class CardEventSource(@JvmField val key: String) : ChallengeHolder {
    @JvmField
    val liveData = MutableLiveData<Any?>()

    /** Whether the loaded list holds the task. */
    override fun containsTask(taskId: String): Boolean =
        (liveData.value as ThemeResult?)?.containsTask(taskId) == true
}
