/*
 * Adapts PaintingTaskActivity's delayed launch into a suspend block taking a CoroutineScope: it
 * waits 100 ms, then switches to the main dispatcher to call showDelayedLoad with the activity.
 */
package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun PaintingTaskActivity.delayedLaunch(): Unit {
    delay(100)
    withContext(Dispatchers.Main) {
        showDelayedLoad(this@delayedLaunch)
    }
}

/** The block that the painting screen launches once its drawing is set up: [delayedLaunch]. */
class DelayedLaunchCoroutine(
    private val activity: PaintingTaskActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the work runs in the invoking coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.delayedLaunch()
}
