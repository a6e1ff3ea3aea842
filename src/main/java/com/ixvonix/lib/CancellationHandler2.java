package com.ixvonix.lib;

import java.util.concurrent.CancellationException;

/**
 * Completion handler: kind 0 completes the job, other kinds cancel it with the cause's message.
 */

public final class CancellationHandler2 extends LambdaBase implements Function1 {
    public CancellationHandler2(ContinuationBase cancellable, int kind) {
        super(1);
        this.continuation = cancellable;
        this.kind = kind;
    }

    public final int kind; // 0: complete, otherwise: cancel with the cause
    public final ContinuationBase continuation;

    @Override
    public final Object invoke(Object object) {
        Throwable t = (Throwable) object;
        if (kind == 0) {
            // Kind 0 completes the job even when a cause is present.
            continuation.complete();
        } else if (t != null) {
            CancellationException exception = new CancellationException(t.getMessage());
            continuation.cancel(exception);
        }

        return Unit.INSTANCE;
    }
}
