/*
 * Holds the handler and runnable that schedule token refreshes, with delay and next-refresh time
 * set from outside.
 */
package com.ixvonix.lib;

import android.os.Handler;

import com.google.android.gms.common.logging.Logger;

/** Schedules the next sign-in token refresh, delaySeconds from now. */
public final class RefreshTokenTimer {
    public static final Logger logger = new Logger("TokenRefresher", "FirebaseAuth:");
    public final Handler handler;
    public final Runnable refreshTask;
    public long delaySeconds;
    /**
     * Stays at -1 until a time is set.
     */
    public long nextRefreshAt = -1L;

    public RefreshTokenTimer(Handler handler, Runnable refreshTask) {
        this.handler = handler;
        this.refreshTask = refreshTask;
    }
}
