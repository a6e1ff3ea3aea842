package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Hands out the app settings the crash reporter needs; the task completes with them.
 */
public final class SettingsProvider {
    public final Object settings;

    public SettingsProvider(Object settings) {
        this.settings = settings;
    }

    public Task getSettingsAsync() {
        return Tasks.forResult(settings);
    }
}
