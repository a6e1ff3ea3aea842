/*
 * Supplies an activity's ViewModel-related objects as a no-argument function, where the stored
 * code picks which one: code 0 returns the ViewModelStore, any other code the default creation
 * extras.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishGreetActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityStoreProvider extends ArityLambda implements Function0<Object> {
    public final int which;
    public final TaskFinishGreetActivity activity;

    public ActivityStoreProvider(TaskFinishGreetActivity taskFinishGreetActivity, int which) {
        super(0);
        this.which = which;
        this.activity = taskFinishGreetActivity;
    }

    @Override
    public final Object invoke() {
        // Only the exact value 0 selects the store; every other value, including negatives, falls
        // to the creation extras.
        switch (this.which) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
