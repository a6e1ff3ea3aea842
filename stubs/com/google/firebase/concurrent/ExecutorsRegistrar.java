// Stand-in for Firebase's ExecutorsRegistrar: its background, lite and blocking executors and its
// scheduler, each made on first use.
package com.google.firebase.concurrent;

import com.ixvonix.lib.LazyValue;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    private ExecutorsRegistrar() {
    }

    /** The background executor. */
    public static final LazyValue a = new LazyValue(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    /** The blocking executor. */
    public static final LazyValue b = new LazyValue(() -> Executors.newScheduledThreadPool(4));
    /** The lite executor. */
    public static final LazyValue c = new LazyValue(() -> Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()));
    /** The scheduler that times delayed work. */
    public static final LazyValue d = new LazyValue(() -> new com.ixvonix.lib.ExecutorServiceFactory(4).get());
}
