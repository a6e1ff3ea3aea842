package com.ixvonix.lib;

import java.nio.charset.CharsetDecoder;

public final class DecoderContinuation extends ContinuationBase2 {
    public CharsetDecoder decoder;
    public Object result;
    public int label;

    public DecoderContinuation(Continuation4 continuation) {
        super(continuation);
    }

    /**
     * Saves the resumed result, then re-enters decode with this continuation as its state.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return CharsetDecoding.decode(null, null, this);
    }
}
