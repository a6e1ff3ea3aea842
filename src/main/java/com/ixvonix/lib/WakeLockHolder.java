package com.ixvonix.lib;

import com.google.android.gms.stats.WakeLock;

import java.util.concurrent.TimeUnit;

/** The wake lock held while a wakeful intent is delivered to the messaging service. */
public final class WakeLockHolder {
    public static final Object lock = new Object();
    public static final long acquireTimeout = TimeUnit.MINUTES.toMillis(1);
    public static WakeLock wakeLock;
}
