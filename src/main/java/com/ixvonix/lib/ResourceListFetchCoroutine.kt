/*
 * Runs a RoomSuspendAction over the stored list on the background dispatcher and suspends until
 * runOn returns.
 */
package com.ixvonix.lib

class ResourceListFetchCoroutine {
    private val maxTestResult: List<*>

    constructor(maxTestResult: List<*>) {
        this.maxTestResult = maxTestResult
    }

    suspend fun run() {
        CoroutineLauncher.runOn(BackgroundDispatcherHolder.dispatcher, RoomSuspendAction(maxTestResult, null))
    }
}
