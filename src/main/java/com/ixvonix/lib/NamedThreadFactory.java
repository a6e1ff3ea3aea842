package com.ixvonix.lib;

import android.os.Process;
import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes daemon threads named after the prefix and a running number, each running at the given
 * process priority and, when one is given, under the StrictMode policy.
 */
public final class NamedThreadFactory implements ThreadFactory {
    private final AtomicLong count = new AtomicLong();
    private final String prefix;
    private final int priority;
    private final StrictMode.ThreadPolicy policy;

    public NamedThreadFactory(String prefix) {
        this(prefix, 0, null);
    }

    public NamedThreadFactory(String prefix, int priority, StrictMode.ThreadPolicy policy) {
        this.prefix = prefix;
        this.priority = priority;
        this.policy = policy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            Process.setThreadPriority(priority);
            if (policy != null) {
                StrictMode.setThreadPolicy(policy);
            }
            runnable.run();
        }, prefix + " Thread #" + count.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    }
}
