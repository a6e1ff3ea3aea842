/*
 * Continuation for OwnerParser.parse: it keeps the resumed result and the state label, then calls
 * parse again, passing itself, to resume the suspended call.
 */
package com.ixvonix.lib;

public final class SuspendContinuation extends wm {
    public CoroutineFrame delegate;
    public Object result;
    public int label;
    public final OwnerParser owner;

    public SuspendContinuation(OwnerParser owner, wm delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspended call
        label |= 0x80000000;
        return owner.parse(null, null, this);
    }
}
