/*
 * Completes a future either with a direct value or by following another ListenableTask. Both paths
 * set value by compare-and-swap from null, so only the first completion takes effect and later
 * calls return false.
 */
package com.ixvonix.lib;

public final class FutureForwarder extends SettableFutureCore {
    public final boolean setValue(Object obj) {
        // Null is stored as NULL_VALUE, so a null result stays distinct from the unset state.
        if (obj == null) {
            obj = FutureCore.NULL_VALUE;
        }
        boolean set = FutureCore.HELPER.casValue(this, null, obj);
        if (set) {
            FutureCore.complete(this, false);
        }
        return set;
    }

    public final boolean setFuture(final ListenableTask future) {
        future.getClass();
        Object obj = this.value;
        if (obj == null) {
            if (future.isDone()) {
                Object futureValue = FutureCore.getFutureValue(future);
                if (FutureCore.HELPER.casValue(this, null, futureValue)) {
                    FutureCore.complete(this, false);
                    return true;
                }
                return false;
            }
            // A pending source is tracked through a FutureRelay placeholder, which the source runs
            // as a listener on the inline executor.
            final FutureRelay relay = new FutureRelay(this, future);
            if (FutureCore.HELPER.casValue(this, null, relay)) {
                try {
                    future.addListener(relay, InlineExecutor.INSTANCE);
                } catch (Throwable e) {
                    FailureHolder failure;
                    // Wrapping the exception can fail too; then a shared failure is used.
                    try {
                        failure = new FailureHolder(e);
                    } catch (Error | Exception unused) {
                        failure = FailureHolder.FALLBACK;
                    }
                    // If registering the listener throws, the failure replaces the relay, but only
                    // while the relay is still the stored value.
                    FutureCore.HELPER.casValue(this, relay, failure);
                }
                return true;
            }
            obj = this.value;
        }
        // If this future was already cancelled, the incoming future is cancelled too, with the
        // same interrupt flag.
        if (obj instanceof CancellationHolder) {
            future.cancel(((CancellationHolder) obj).interrupt);
            return false;
        }
        return false;
    }
}
