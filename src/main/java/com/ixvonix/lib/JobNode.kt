/*
 * Base for nodes that a job either holds directly as its state or keeps in its lock-free list, and
 * that it calls through invoke with the cause. dispose() detaches the node: if the node is the
 * job's state it is swapped for an empty active marker by compare-and-set. If the state holds a
 * list, the node marks its next link removed and has the successor repair its back link. job must
 * be assigned before dispose, parent or toString is used.
 */
package com.ixvonix.lib

abstract class JobNode : LockFreeLinkedListNode(), DisposableHandle, WaiterState {
    lateinit var job: WaiterQueueOwner

    open val parent: Job get() = job

    /**
     * A lone node owns no list, so list is always null and the node always reports active.
     */
    final override val list: NodeList? get() = null

    final override fun isActive() = true


    final override fun dispose() {

        // Detaches this node from its job: if the node is the job's state it is replaced by the
        // empty marker, otherwise the node is unlinked from the job's list.
        val owner = job
        while (true) {
            val state = WaiterQueueOwner.stateUpdater.get(owner)
            if (state !is JobNode) {
                if (state is WaiterState && state.list != null) {
                    while (true) {
                        val next = LockFreeLinkedListNode.nextUpdater.get(this)
                        if (next is Removed) return
                        if (next === this) return
                        next as LockFreeLinkedListNode
                        var removed = LockFreeLinkedListNode.removedRefUpdater.get(next) as Removed?
                        if (removed == null) {
                            removed = Removed(next)
                            LockFreeLinkedListNode.removedRefUpdater.set(next, removed)
                        }
                        do {
                            // Replacing next with its Removed wrapper marks this node deleted, and
                            // correctPrev() then fixes the back link; on a lost race the loop
                            // retries only while next is unchanged.
                            if (LockFreeLinkedListNode.nextUpdater.compareAndSet(this, next, removed)) {
                                next.correctPrev()
                                return
                            }
                        } while (LockFreeLinkedListNode.nextUpdater.get(this) === next)
                    }
                }
                return
            }
            // A different single node is the state, so this node is not attached there and there
            // is nothing to detach.
            if (state !== this) return
            do {
                if (WaiterQueueOwner.stateUpdater.compareAndSet(owner, state, HandlerTypeAdapterFactory.EMPTY_ACTIVE)) return
            } while (WaiterQueueOwner.stateUpdater.get(owner) === state)
        }
    }

    abstract val onCancelling: Boolean

    abstract fun invoke(cause: Throwable?)

    final override fun toString(): String = "${javaClass.simpleName}@${ContextHolder.hexAddress(this)}[job@${ContextHolder.hexAddress(job)}]"
}
