/*
 * Waits 300 ms, then reports true and the holder's sectionHit to an optional callback.
 */
package com.ixvonix.lib

import kotlinx.coroutines.delay

class DelayedCallbackJob(
    private val callback: ResultCallback?,
    private val holder: JobHolder,
) {
    suspend fun run() {
        delay(300)
        // sectionHit is read only after the delay, so changes made during the wait are seen.
        callback?.onResult(true, holder.sectionHit)
    }
}
