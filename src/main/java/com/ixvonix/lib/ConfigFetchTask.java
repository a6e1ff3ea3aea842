package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Callable;

/**
 * Kind 4 starts the messaging service with an intent and answers a code: -1 started, 404 no
 * service, 401 not allowed, 402 not startable from the background.
 */
public final class ConfigFetchTask implements Callable<Integer> {
    public final int kind;
    private final Context context;
    private final Intent intent;

    public ConfigFetchTask(int kind, Context context, Intent intent) {
        this.kind = kind;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public Integer call() {
        intent.setPackage(context.getPackageName());
        try {
            return context.startService(intent) != null ? -1 : 404;
        } catch (SecurityException e) {
            return 401;
        } catch (IllegalStateException e) {
            return 402;
        }
    }
}
