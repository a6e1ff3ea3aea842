/*
 * Resumes a waiting continuation when j is called with a Throwable, choosing by id what value to
 * hand back along with the owner. With id 0 it reads the owner's current state from the static
 * field rP.b and converts it unless it is already a ck. Any other id passes the constant zB0.a
 * instead. i reports false for every id.
 */
package com.ixvonix.lib;

public final class CancellationHandler extends iP {
    public final int id;
    public final rP owner;
    public final zm0 continuation;

    public CancellationHandler(rP owner, zm0 continuation, int i) {
        this.id = i;
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public final boolean i() {
        // Both branches return false, so the id makes no difference here.
        switch (id) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void j(Throwable th) {
        switch (id) {
            case 0: {
                rP owner = this.owner;
                // Calling getClass() forces a NullPointerException at this point if owner is null,
                // before the state lookup.
                owner.getClass();
                Object state = rP.b.get(owner);
                // A state that is already a ck is forwarded unchanged. Any other state is first
                // passed through l40.T.
                Object result = !(state instanceof ck) ? l40.T(state) : state;
                ((ym0) this.continuation).h(owner, result);
                return;
            }
            default: {
                // For every id other than 0, the owner's state is ignored and this fixed value is
                // delivered.
                zB0 unit = zB0.a;
                ((ym0) this.continuation).h(this.owner, unit);
                return;
            }
        }
    }
}
