/*
 * Holds the state of a call suspended through owner; each resume stores the result, flags label
 * and re-enters owner.process with this wrapper.
 */
package com.ixvonix.lib;

public final class ContinuationWrapper extends ContinuationBase2 {
    public int label;
    public final ContinuationOwner owner;
    public Object result;
    public ContinuationSink sink;
    public ContinuationOwner savedOwner;

    public ContinuationWrapper(ContinuationOwner continuationOwner, ContinuationBase2 continuation) {
        super(continuation);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so label's lower bits keep their
        // value.
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
