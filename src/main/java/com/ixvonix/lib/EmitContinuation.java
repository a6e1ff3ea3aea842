package com.ixvonix.lib;

/**
 * The resume point of a suspended emit, for a flow emitter or for the video flow: it hands the
 * result back to whichever collector it was made for.
 */
public final class EmitContinuation extends ContinuationImpl {
    public FlowEmitter downstream;
    public Object result;
    public int label;
    public final FlowEmitter collector;
    public final VideoFlow videoCollector;

    public EmitContinuation(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.collector = flowEmitter;
        this.videoCollector = null;
    }

    public EmitContinuation(VideoFlow videoFlow, Continuation continuation2) {
        super(continuation2);
        this.collector = null;
        this.videoCollector = videoFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on label marks this call as a resume, so emit can tell it apart
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.collector != null ? this.collector.emit(null, this) : this.videoCollector.emit(null, this);
    }
}
