package com.ixvonix.lib;

public final class EmitContinuation extends ContinuationImpl {
    public FlowEmitter downstream;
    public Object result;
    public int label;
    public final FlowEmitter collector;

    public EmitContinuation(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.collector = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on label marks this call as a resume, so emit can tell it apart
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
