/*
 * Continuation that records each resume value in result and re-enters the owning SuspendTarget by
 * passing itself to proceed.
 */
package com.ixvonix.lib;

public final class SuspendContinuation2 extends ContinuationBase2 {
    public SuspendTarget savedScope;
    public Object result;
    /**
     * invokeSuspend sets the sign bit on every resume and leaves the other bits as they were.
     */
    public int label;
    public final SuspendTarget scope;

    public SuspendContinuation2(SuspendTarget scope, ContinuationBase2 completion) {
        super(completion);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return this.scope.proceed(this);
    }
}
