/*
 * A ContinuationBase around a delegate whose handleChildFailure always returns false, so it never
 * takes over the handling of a child's failure.
 */
package com.ixvonix.lib;

public final class NonCancellableContinuation extends ContinuationBase {
    public NonCancellableContinuation(ContinuationOwner delegate) {
        super(delegate);
    }

    @Override // com.ixvonix.lib.ContinuationBase
    public final boolean handleChildFailure(Throwable th) {
        return false;
    }
}
