/*
 * Continuation that saves the value it is resumed with and re-enters owner.execute, passing
 * itself. Across suspension points it carries the state label, a context holder and a handler for
 * execute to read back.
 */
package com.ixvonix.lib;

public final class ResumableContinuation extends ContinuationBase2 {
    public final StateMachineHelper owner;
    public int label;
    public ContextHolder2 holder;
    public Object result;
    public StateMachineHelper sourceHandler;

    public ResumableContinuation(StateMachineHelper stateMachineHelper, ContinuationBase2 continuationBase2) {
        super(continuationBase2);
        this.owner = stateMachineHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the sign bit while keeping the low bits. For example, label 1 becomes 0x80000001,
        // which is negative.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
