/*
 * Keeps a DisposableHandle in an AtomicReference and leaves the disposal logic to
 * DisposableHelper. The reference is the state that isDisposed reads and dispose changes.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<DisposableHandle> implements DisposableHandle {
    private static final long serialVersionUID = -754898800686245608L;

    @Override // com.ixvonix.lib.DisposableHandle
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((DisposableHandle) get());
    }

    @Override // com.ixvonix.lib.DisposableHandle
    public final void dispose() {
        DisposableHelper.dispose(this);
    }
}
