package com.ixvonix.lib

// Yields the element of every SendElement reachable from the owner's current state.
suspend fun SequenceScope<Any?>.resumeWaiters(owner: WaiterQueueOwner) {
    // Anything other than a SendElement or WaiterState yields nothing.
    when (val head = WaiterQueueOwner.updater.get(owner)) {
        is SendElement -> yield(head.element)
        is WaiterState -> {
            // An empty waiter state yields nothing.
            val node = head.head() ?: return
            var current = LockFreeLinkedListNode.b.get(node) as LockFreeLinkedListNode
            // The walk ends on reaching the head node again, so the head itself is never yielded.
            while (current != node) {
                if (current is SendElement) {
                    yield(current.element)
                }
                current = current.f()
            }
        }
    }
}
