/*
 * Reads purge settings from system properties once, when the class loads. When purging is on, it
 * starts one shared single-thread scheduled executor that runs IndexedTask(2) every
 * PURGE_PERIOD_SECONDS seconds, after an initial delay of the same length.
 */
package com.ixvonix.lib;

import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class PurgeScheduler {
    public static final AtomicReference SCHEDULER_REF = new AtomicReference<>();

    public static final ConcurrentHashMap SCHEDULERS = new ConcurrentHashMap<>();

    public static final boolean PURGE_ENABLED;
    public static final int PURGE_PERIOD_SECONDS;

    static {
        boolean purgeEnabled;
        int periodSeconds;
        Properties properties = System.getProperties();
        // If rx2.purge-enabled is absent, purging is on; any value other than true, ignoring case,
        // turns it off.
        if (properties.containsKey("rx2.purge-enabled")) {
            purgeEnabled = Boolean.parseBoolean(properties.getProperty("rx2.purge-enabled"));
        } else {
            purgeEnabled = true;
        }
        // The period is read only when purging is on. A missing or non-integer value such as abc
        // falls back to 1 second.
        if (purgeEnabled && properties.containsKey("rx2.purge-period-seconds")) {
            try {
                periodSeconds = Integer.parseInt(properties.getProperty("rx2.purge-period-seconds"));
            } catch (NumberFormatException unused) {
                periodSeconds = 1;
            }
        } else {
            periodSeconds = 1;
        }
        PURGE_ENABLED = purgeEnabled;
        PURGE_PERIOD_SECONDS = periodSeconds;
        if (purgeEnabled) {
            // Installs the shared purge executor unless another thread already did.
            start:
            while (true) {
                AtomicReference atomicReference = SCHEDULER_REF;
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) atomicReference.get();
                if (scheduledExecutorService != null) {
                    break;
                }
                ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, new NamedThreadFactory("RxSchedulerPurge"));
                do {
                    if (atomicReference.compareAndSet(scheduledExecutorService, newScheduledThreadPool)) {
                        newScheduledThreadPool.scheduleAtFixedRate(new IndexedTask(2), PURGE_PERIOD_SECONDS, PURGE_PERIOD_SECONDS, TimeUnit.SECONDS);
                        // Only the thread whose compareAndSet succeeds schedules the task, so the
                        // purge runs on a single executor.
                        break start;
                    }
                } while (atomicReference.get() == scheduledExecutorService);
                // Reached when another thread stored an executor first. This pool is shut down,
                // and the outer loop then finds that executor and exits.
                newScheduledThreadPool.shutdownNow();
            }
        }
    }
}
