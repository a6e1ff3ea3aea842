/*
 * Interrupts the thread that created it when the job it watches completes or is cancelling, unless
 * its handle was disposed first. One atomic state field moves from 0 either to 1 or through 2 to
 * 3. Both onCompletion and disposeHandle retry compare-and-set loops until they see a settled
 * state.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InterruptibleJob extends JobStateNode {
    public static final AtomicIntegerFieldUpdater STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InterruptibleJob.class, "_state$volatile");
    // 0: running, 1: handle disposed, 2: interrupting, 3: interrupted
    private volatile int _state$volatile;
    public CancelHandle handle;
    /**
     * Captured at construction, so the interrupt reaches the creating thread and not the thread
     * that runs onCompletion.
     */
    public final Thread thread = Thread.currentThread();

    public static void illegalState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    @Override
    public final boolean runsOnCancelling() {
        return true;
    }

    @Override
    public final void onCompletion(Throwable cause) {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = STATE_UPDATER;
            int state = atomicIntegerFieldUpdater.get(this);
            if (state == 0) {
                // Claiming state 2 before the interrupt tells disposeHandle that an interrupt is
                // under way.
                if (atomicIntegerFieldUpdater.compareAndSet(this, state, 2)) {
                    this.thread.interrupt();
                    STATE_UPDATER.set(this, 3);
                    return;
                }
            } else if (state == 1 || state == 2 || state == 3) {
                return;
            } else {
                illegalState(state);
                // illegalState always throws, so this throw is never reached.
                throw null;
            }
        }
    }

    public final void disposeHandle() {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = STATE_UPDATER;
            int state = atomicIntegerFieldUpdater.get(this);
            if (state == 0) {
                if (atomicIntegerFieldUpdater.compareAndSet(this, state, 1)) {
                    CancelHandle handle = this.handle;
                    if (handle != null) {
                        handle.dispose();
                        return;
                    }
                    return;
                }
            } else if (state != 2) {
                // State 2 matches no branch, so the loop spins until onCompletion sets 3; only
                // then is the interrupt flag cleared.
                if (state == 3) {
                    // Clears the interrupt flag set by onCompletion
                    Thread.interrupted();
                    return;
                } else {
                    illegalState(state);
                    throw null;
                }
            }
        }
    }
}
