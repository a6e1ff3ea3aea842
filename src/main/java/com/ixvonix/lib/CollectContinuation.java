/*
 * Suspension frame for SourceFlow.collect: on resume it stores the result, sets the top bit of
 * stateLabel, and re-enters collect with itself as the continuation and a null collector. The
 * remaining public fields are left for collect to read and write.
 */
package com.ixvonix.lib;

public final class CollectContinuation extends BaseContinuation {
    public SourceFlow source;
    public FlowCollector collector;
    public CollectorState state;
    public ContinuationOwner frame;
    public Object savedValue;
    public Object result;
    public int stateLabel;
    public final SourceFlow flow;

    public CollectContinuation(SourceFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateLabel |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
