/*
 * Holds the suspended state of a VideoFlow.emit call: invokeSuspend stores the resumed value, sets
 * label's top bit, and calls emit again with itself.
 */
package com.ixvonix.lib;

public final class CollectContinuation3 extends ContinuationBase2 {

    public CollectContinuation3(VideoFlow videoFlow, Continuation4 continuation) {
        super(continuation);
        this.flow = videoFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }

    public Object result;

    public int label;

    public final VideoFlow flow;

}
