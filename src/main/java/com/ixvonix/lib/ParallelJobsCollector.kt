/*
 * Combines sources by launching one ParallelJobTask per index into the scope, each feeding indexed
 * values into a shared channel. This loop keeps the latest value per index and hands the whole
 * array to the combiner once every index has a value. It returns when receiveCatching yields
 * nothing, as on a closed channel.
 */
package com.ixvonix.lib

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

suspend fun collectParallel(
    sources: Array<SharedFlowSource<*>>,
    combiner: CombinerFunction,
    collector: FlowCollector<Any?>,
    scope: CoroutineScope,
) {
    val size = sources.size
    if (size == 0) return
    val values = arrayOfNulls<Any>(size)
    // The marker lets uninitCount fall once per slot, on its first value only.
    values.fill(EmptyMarker.UNINITIALIZED, 0, size)

    val channel = Channel<IndexedValue<Any?>>(size)
    val activeCount = AtomicInteger(size)
    for (idx in 0 until size) {
        scope.launch { ParallelJobTask(sources, idx, activeCount, channel) }
    }

    val dirty = ByteArray(size)
    var uninitCount = size
    // Round stamps in dirty avoid clearing the array each round.
    var seq: Byte = 0
    while (true) {
        val previousSeq = ++seq
        var received: Any? = channel.receiveCatching().getOrNull()
        if (received == null) return
        // Drain pending values; stop once a source delivers twice in the same round
        while (received != null) {
            @Suppress("UNCHECKED_CAST")
            val indexed = received as IndexedValue<Any?>
            val idx = indexed.index
            val oldVal = values[idx]
            values[idx] = indexed.value
            if (oldVal === EmptyMarker.UNINITIALIZED) uninitCount--
            if (dirty[idx] == previousSeq) break
            dirty[idx] = previousSeq
            received = channel.tryReceive().getOrNull()
        }
        // Combine only after every source has produced at least one value
        if (uninitCount == 0) {
            combiner.invoke(collector, values)
        }
    }
}
