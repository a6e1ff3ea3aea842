package com.ixvonix.lib;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Decides whether crash data may be collected; dataCollectionTask completes once it is allowed.
 */
public final class DataCollectionArbiter {
    public final TaskCompletionSource dataCollectionTask = new TaskCompletionSource();
}
