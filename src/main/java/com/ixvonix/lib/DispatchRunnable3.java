/*
 * Runnable that passes its stored D5 owner and string argument to one of three static D5 methods
 * chosen by action: 0 calls a, 1 calls c, and any other value calls b.
 */
package com.ixvonix.lib;

import com.inmobi.media.D5;

public final class DispatchRunnable3 implements Runnable {

    public final int action;

    public final D5 owner;

    public final String argument;

    public DispatchRunnable3(D5 owner, String argument, int action) {
        this.action = action;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                D5.a(this.owner, this.argument);
                break;
            case 1:
                D5.c(this.owner, this.argument);
                break;
            default:
                D5.b(this.owner, this.argument);
                break;
        }
    }
}
