// Stand-in for Firebase Crashlytics' settings controller (renamed p8): a, the context; b, the
// install id provider; c, the settings parser; e, the cache file; h, the settings in force;
// i, the task that completes with the first settings loaded.
package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class p8 {
    public final Context a;
    public final fM b;
    public final NotificationParams c;
    public final Ef e;
    public final AtomicReference h = new AtomicReference();
    public final AtomicReference i = new AtomicReference(new TaskCompletionSource());

    public p8(Context a, fM b, NotificationParams c, Ef e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
    }

    /** Logs the settings JSON with the message, at debug level. */
    public static void d(String message, JSONObject json) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message + json.toString(), null);
        }
    }
}
