package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun PaintingTaskActivity.delayedLaunch(): Unit {
    // Waits 100 ms first; cancellation during the wait skips showDelayedLoad.
    delay(100)
    withContext(Dispatchers.Main) {
        showDelayedLoad(this@delayedLaunch)
    }
}
