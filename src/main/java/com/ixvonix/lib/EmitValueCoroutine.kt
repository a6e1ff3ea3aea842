package com.ixvonix.lib

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class EmitValueCoroutine(private val flow: FlowCollector<Any?>, private val valueHolder: Ref.ObjectRef<Any?>) {
    // Emits the held value (the empty marker becomes null), then clears the holder.
    suspend fun run() {
        flow.emit(if (valueHolder.element === EmptyMarker.symbol) null else valueHolder.element)
        // If emit throws or is cancelled, this line is skipped and the holder keeps its value.
        valueHolder.element = null
    }
}
