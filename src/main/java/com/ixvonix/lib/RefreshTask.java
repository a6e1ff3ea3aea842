package com.ixvonix.lib;

import android.os.Handler;

/**
 * A banner's pending refresh: the runnable posted on the handler, kept so that it can be removed
 * when the banner closes.
 */
public final class RefreshTask {
    public final Handler handler;
    public final AdRunnable runnable;

    public RefreshTask(Handler handler, AdRunnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }
}
