/*
 * Adapts ShowFullScreenAdActivity's ad loading into a suspend block taking a CoroutineScope: it
 * reads the ExecuteStateRepository snapshot in the invoking context, then passes it to loadAds on
 * the main dispatcher.
 */
package com.ixvonix.lib

import com.norsalix.art.activity.ShowFullScreenAdActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

private suspend fun ShowFullScreenAdActivity.loadFullScreenAds(): Unit {
    val snapshot = ExecuteStateRepository.INSTANCE.getSnapshot()
    withContext(Dispatchers.Main) {
        loadAds(snapshot, this@loadFullScreenAds)
    }
}

/** The coroutine body that ShowFullScreenAdActivity launches: its launch ad (loadFullScreenAds). */
class FullScreenAdLoadCoroutine(
    private val activity: ShowFullScreenAdActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadFullScreenAds()
}
