package com.ixvonix.lib

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Marks the similar-task list [index] for reloading, for recommendation wave [wave]. */
class RecSyncJob(
    private val index: Int,
    private val wave: Int,
    private val scope: CoroutineScope,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = ConfigHolder.similarMap[index] as SimilarSource? ?: return
        source.liveData.postValue(ThemeResult(LoadState.LOADING, null, null))
    }
}
