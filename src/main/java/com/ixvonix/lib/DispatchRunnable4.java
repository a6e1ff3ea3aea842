/*
 * Defers one call with a fixed target and argument: run() forwards both to com.ironsource.bt.k
 * when mode is 0, and to ct$a.c for any other mode.
 */
package com.ixvonix.lib;

import com.ironsource.ct$a;

public final class DispatchRunnable4 implements Runnable {
    public final int mode;
    public final com.ironsource.ts target;
    public final com.ironsource.ps argument;

    public DispatchRunnable4(com.ironsource.ts target, com.ironsource.ps argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                com.ironsource.bt.k(target, argument);
                break;
            // Every nonzero mode lands here, including negative ones.
            default:
                ct$a.c(target, argument);
        }
    }
}
