/*
 * Ties a job's completion to an owner. The constructor registers this object as the job's
 * completion callback. When invoke runs, it detaches this object from the owner's atomically
 * updated handle slot, releases its own registration and passes any non-null cause to the owner.
 * dispose releases the registration at most once.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChildJobHandle implements Function1 {

    /**
     * Null if the job was not active at construction, or once dispose has run; dispose reads and
     * clears it before releasing, so a second call finds null and does nothing.
     */
    public DisposableHandle handle;
    public final HandleOwner owner;
    public final ContinuationOwner job;

    public ChildJobHandle(HandleOwner owner, ContinuationOwner job) {
        this.owner = owner;
        this.job = job;
        DisposableHandle invokeOnCompletion = job.invokeOnCompletion(true, true, this);
        // the handle is only kept while the job is still active
        if (job.isActive()) {
            this.handle = invokeOnCompletion;
        }
    }

    public final void dispose() {
        DisposableHandle current = this.handle;
        if (current != null) {
            this.handle = null;
            current.dispose();
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        HandleOwner target = this.owner;
        // getClass() forces a NullPointerException here if owner is null, before the owner's slot
        // is touched.
        target.getClass();
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // clear the owner's reference to this handle unless another handle replaced it meanwhile
        do {
            atomicReferenceFieldUpdater = HandleOwner.handleUpdater;
        } while (!atomicReferenceFieldUpdater.compareAndSet(target, this, null)
                && atomicReferenceFieldUpdater.get(target) == this);
        dispose();
        // A null cause means the job completed normally, so only a failure is reported to the
        // owner.
        if (cause != null) {
            HandleOwner.onJobFailed(target, this.job, cause);
        }
        return Unit.INSTANCE;
    }
}
