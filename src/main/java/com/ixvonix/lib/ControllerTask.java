/*
 * Runs one of three calls on the stored target each time onRun fires: type 0 calls the target's
 * own a(), type 1 passes the target to h.c, and every other type passes it to h.d.
 */
package com.ixvonix.lib;

public final class ControllerTask implements io.bidmachine.rendering.internal.n {
    public final io.bidmachine.rendering.internal.c target;
    public final int type;

    public ControllerTask(io.bidmachine.rendering.internal.c cVar, int i) {
        this.type = i;
        this.target = cVar;
    }

    @Override
    public final void onRun() {
        switch (this.type) {
            default:
                io.bidmachine.rendering.internal.controller.h.d(this.target);
                break;
            case 0:
                this.target.a();
                break;
            case 1:
                io.bidmachine.rendering.internal.controller.h.c(this.target);
                break;
        }
    }
}
