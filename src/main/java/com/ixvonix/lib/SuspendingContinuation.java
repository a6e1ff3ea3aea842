/*
 * Stores the resumed result and passes itself back to owner.call with null arguments, so the owner
 * receives the saved label and result.
 */
package com.ixvonix.lib;

/**
 * Continuation that re-enters its owner's suspending call when resumed.
 */

public final class SuspendingContinuation extends ContinuationBase2 {
    public final SuspendingTarget owner;
    public int label;
    public Object result;

    public SuspendingContinuation(SuspendingTarget owner, ContinuationBase2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the low bits unchanged: label 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        return owner.call(null, null, this);
    }
}
