/*
 * Polls the primary ad space every second until it is loaded, then returns true; it has no timeout
 * of its own.
 */
package com.ixvonix.lib

import kotlinx.coroutines.delay

class CacheLoadWaiter(private val owner: AdFlowState) {
    suspend fun await(): Boolean {
        while (!owner.primaryAdSpace.isLoaded()) {
            delay(1000L)
        }
        return true
    }
}
