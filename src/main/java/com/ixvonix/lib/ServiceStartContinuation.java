package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * After a service start: when Android O or later refused a background start (402), the intent
 * goes through the bound service instead (answering 403); any other answer is kept.
 */
public final class ServiceStartContinuation implements Continuation<Integer, Task<Integer>> {
    private final boolean foreground;
    private final Context context;
    private final Intent intent;

    public ServiceStartContinuation(boolean foreground, Context context, Intent intent) {
        this.foreground = foreground;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public Task<Integer> then(Task<Integer> task) {
        if (!PlatformVersion.isAtLeastO() || task.getResult() != 402) {
            return task;
        }
        return MultiRoleHolder.bindService(context, intent, foreground)
                .continueWith(new TaskExecutor(0), previous -> 403);
    }
}
