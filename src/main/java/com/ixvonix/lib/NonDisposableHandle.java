/*
 * Shared no-op handle: disposing does nothing, it declines a child's cancellation by returning
 * false, and it reports no parent.
 */
package com.ixvonix.lib;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {

  public final static NonDisposableHandle instance = new NonDisposableHandle();

    @Override public void dispose() {}
    @Override public boolean childCancelled(Throwable cause) { return false; }
    @Override public ContinuationOwner getParent() { return null; }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
}
