/*
 * Defers one of two static calls, chosen by an action code, so it can be posted or run later as a
 * Runnable. The constructor stores a target, an int and three objects, and run() casts them to the
 * types the chosen call expects.
 */
package com.ixvonix.lib;

import android.view.ViewGroup;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper;

public final class ActionRunnable3 implements Runnable {
    public final int action;
    public final Object target;
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionRunnable3(Object obj, int i, Object obj2, Object obj3, Object obj4, int i2) {
        this.action = i2;
        this.target = obj;
        this.index = i;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
    }

    @Override
    public final void run() {
        // Action 0 passes the fields to OfflineLicenseHelper.a. Any other value passes them to
        // com.inmobi.media.y7.a. Casts happen only here, so fields that do not match the action
        // fail with ClassCastException when run() executes.
        switch (this.action) {
            case 0:
                FutureForwarder futureForwarder = (FutureForwarder) this.second;
                OfflineLicenseHelper.a((OfflineLicenseHelper) this.target, this.index, (byte[]) this.first, futureForwarder, (Format) this.third);
                return;
            default:
                com.inmobi.media.y7.a((com.inmobi.media.y7) this.target, this.index, (ViewGroup) this.first, (ViewGroup) this.second, (com.inmobi.media.p7) this.third);
                return;
        }
    }
}
