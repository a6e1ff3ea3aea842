package com.ixvonix.lib;

import com.google.android.gms.internal.playcore_age_signals.zzo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** The connection to the Play age-signals service; service is null when it could not bind. */
public final class TokenClient {
    public zzo service;
    public boolean available;

    public TokenClient(zzo service, boolean available) {
        this.service = service;
        this.available = available;
    }

    /** Whether the installed Play Store can answer. */
    public boolean isAvailable() {
        return available;
    }

    /** A task failed with the service's error code. */
    public static Task failedTask(int errorCode) {
        return Tasks.forException(new IllegalStateException("Age signals error " + errorCode));
    }
}
