/*
 * Adapts several scheduling targets to Executor, with kind choosing how the stored target is cast
 * and used. Kind 0 posts to an Android Handler, 1 runs the task through a
 * BackgroundThreadStateHandler, and 2 posts to a HandlerWrapper. Kind 3 passes the task to the
 * media3 SimpleBasePlayer, and any other value passes it to the ExoPlayer SimpleBasePlayer.
 */
package com.ixvonix.lib;

import android.os.Handler;

import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.BackgroundThreadStateHandler;
import io.bidmachine.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int kind;
    public final Object target;

    public HandlerExecutor(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // The target must match the kind given to the constructor, or the cast throws
        // ClassCastException on the first execute call.
        switch (this.kind) {
            case 0:
                ((Handler) this.target).post(runnable);
                return;
            case 1:
                ((BackgroundThreadStateHandler) this.target).runInBackground(runnable);
                return;
            case 2:
                ((HandlerWrapper) this.target).post(runnable);
                return;
            case 3:
                SimpleBasePlayer.h((SimpleBasePlayer) this.target, runnable);
                return;
            default:
                com.google.android.exoplayer2.SimpleBasePlayer.e((com.google.android.exoplayer2.SimpleBasePlayer) this.target, runnable);
                return;
        }
    }
}
