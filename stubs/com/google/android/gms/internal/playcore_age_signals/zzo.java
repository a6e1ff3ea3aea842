// Stand-in for the Play age-signals library's service binding (zzo): the service is never there,
// so every call fails its task.
package com.google.android.gms.internal.playcore_age_signals;

import com.google.android.gms.tasks.TaskCompletionSource;

public class zzo {
    /** Sends a call to the service; here it fails at once. */
    public void zzt(Object call, TaskCompletionSource result) {
        result.trySetException(new IllegalStateException("Age signals service unavailable"));
    }
}
