/*
 * Runs a DelayedTask once, after a three-second suspending delay.
 */
package com.ixvonix.lib

import kotlinx.coroutines.delay

internal class DelayedCallbackCoroutine(
    private val task: DelayedTask
) {
    suspend fun invoke() {
        delay(3000L)
        task.run()
    }
}
