/*
 * Emits one value, suspending until the collector has handled it.
 */
package com.ixvonix.lib

import kotlinx.coroutines.flow.FlowCollector

suspend fun collectValue(collector: FlowCollector<Any?>, value: Any?) {
    collector.emit(value)
}
