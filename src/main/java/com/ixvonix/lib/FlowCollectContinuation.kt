/*
 * Collects the source flow with a collector that does nothing with values.
 */
package com.ixvonix.lib

class FlowCollectContinuation(private val source: SharedFlowSource) {
    suspend fun collectSource() {
        source.collect(NoOpFlowCollector.instance)
    }
}
