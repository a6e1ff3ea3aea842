package com.ixvonix.lib

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope

/**
 * Reports [eventName] for a finished painting: the id stored under [key] (the task being painted)
 * is added to [params] as "id" before the event is sent.
 */
class TaskFinishedEventJob(
    @JvmField val key: String,
    @JvmField val continuation: Any?,
    @JvmField val eventName: String,
    @JvmField val params: Bundle?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val bundle = params ?: Bundle()
        bundle.putString("id", PrefsHelper.readString(key))
        LogPool.reportEvent(bundle, eventName)
    }
}
