/*
 * Waits 5000 ms, then calls startDelayedWork(scheduler) on the main dispatcher.
 */
package com.ixvonix.lib

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun startDelayed(scheduler: DelayedScheduler) {
    delay(5000L)
    withContext(Dispatchers.Main) {
        startDelayedWork(scheduler)
    }
}
