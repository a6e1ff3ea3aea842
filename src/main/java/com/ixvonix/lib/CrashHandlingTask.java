package com.ixvonix.lib;

import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

/**
 * The work done for one uncaught exception: records it, then, once the settings are loaded,
 * logs the app-exception events and sends the reports (DispatchingCallback type 27).
 */
public final class CrashHandlingTask implements Callable<Task> {
    public final CrashController controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final SettingsProvider settingsProvider;

    public CrashHandlingTask(CrashController controller, long timestamp, Throwable throwable, Thread thread,
            SettingsProvider settingsProvider) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Task call() {
        Log.e("FirebaseCrashlytics", "Fatal exception on thread " + thread.getName() + " at " + timestamp, throwable);
        return settingsProvider.getSettingsAsync()
                .onSuccessTask(controller.backgroundWorker.executor, new DispatchingCallback(this, "crash"));
    }
}
