/*
 * Resumption state for the collector's emit: when resumed it stores the result, sets the sign bit
 * of label and calls emit again with null and this object.
 */
package com.ixvonix.lib;

public final class FlowCollectContinuation2 extends ContinuationBase2 {
    public final EmittingCollector collector;
    public Object value;
    public Object result;
    public int label;
    public EmittingCollector state;

    public FlowCollectContinuation2(EmittingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing leaves the lower bits of label intact; for example, label 2 becomes
        // Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
