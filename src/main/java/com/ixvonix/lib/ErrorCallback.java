/*
 * Acts as a one-argument callback that reacts only to a non-null Throwable. The constructor used
 * decides the reaction: kind 0 passes owner.job to AdIdResolver.cancel, and kind 1 reports
 * CancelReason.ERROR to owner.detachListener. A null argument does nothing, and both kinds return
 * Unit.a.
 */
package com.ixvonix.lib;

public final class ErrorCallback extends LambdaBase implements Function1 {
    public final int kind;
    public final ContinuationHolder owner;


    public ErrorCallback(
            ContinuationHolder continuationHolder
    ) {
        super(1);
        this.kind = 0;
        owner = continuationHolder;
    }

    public ErrorCallback(
            ContinuationHolder continuationHolder,
            Continuation3 continuation
    ) {
        super(1);
        this.kind = 1;
        owner = continuationHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a Throwable; null passes
        // through to the checks below.
        Throwable it = (Throwable) obj;
        switch (kind) {
            case 0:
                if (it != null) {
                    AdIdResolver.cancel(owner.job, null);
                }
                return Unit.a;
            default:
                if (it != null) {
                    owner.detachListener.onCancelled(CancelReason.ERROR);
                }
                return Unit.a;
        }
    }
}
