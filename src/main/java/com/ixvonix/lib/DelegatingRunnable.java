/*
 * Runnable that passes its stored target to a static bw method when run: type 0 calls bw.k and
 * every other type calls bw.h.
 */
package com.ixvonix.lib;

public final class DelegatingRunnable implements Runnable {
    public final com.ironsource.bw target;
    public final int type;

    public DelegatingRunnable(com.ironsource.bw bwVar, int i) {
        this.type = i;
        this.target = bwVar;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default:
                com.ironsource.bw.h(this.target);
                break;
            case 0:
                com.ironsource.bw.k(this.target);
                break;
        }
    }
}
