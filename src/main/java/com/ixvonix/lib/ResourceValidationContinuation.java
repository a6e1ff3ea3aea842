/*
 * Continuation for ResourceValidationActivity.validateResources. Each resume stores the delivered
 * value, marks resultState, and calls validateResources again with this same continuation.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.ResourceValidationActivity;

public final class ResourceValidationContinuation extends ContinuationBase2 {

    public final ResourceValidationActivity activity;
    public Object result;
    public int resultState;
    public long timestamp;
    public long elapsed;

    public ResourceValidationContinuation(ResourceValidationActivity activity, ContinuationBase2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the top bit and leaves the lower bits of
        // resultState unchanged.
        this.resultState |= Integer.MIN_VALUE;
        int defaultIndex = ResourceValidationActivity.DEFAULT_INDEX;
        return this.activity.validateResources(this);
    }
}
