package com.ixvonix.lib;

public final class EmitContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final VideoFlow collector;

    public EmitContinuation(VideoFlow videoFlow, Continuation2 continuation2) {
        super(continuation2);
        this.collector = videoFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so emit continues its suspended state
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
