package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Delivers messaging intents to the app's own messaging service. */
public final class ServiceConnectionBridge {
    private final Context context;

    public ServiceConnectionBridge(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Starts the service with the intent; the task fails when the service can't be started. */
    public Task<Object> sendIntent(Intent intent) {
        intent.setPackage(context.getPackageName());
        try {
            if (context.startService(intent) == null) {
                return Tasks.forException(new IllegalStateException("Messaging service not found"));
            }
            return Tasks.forResult(null);
        } catch (SecurityException | IllegalStateException e) {
            return Tasks.forException(e);
        }
    }
}
