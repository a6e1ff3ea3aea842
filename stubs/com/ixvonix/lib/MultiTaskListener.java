// Stand-in for Firebase Remote Config's listener that tells a new rollouts subscriber the
// activated config's rollouts (kind 14 of its dispatcher).
package com.ixvonix.lib;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class MultiTaskListener implements OnSuccessListener<Object> {
    public final SubscriptionHandler handler;
    public final Task<?> task;
    public final RolloutStateUpdater subscriber;
    public final int kind;

    public MultiTaskListener(SubscriptionHandler handler, Task<?> task, RolloutStateUpdater subscriber, int kind) {
        this.handler = handler;
        this.task = task;
        this.subscriber = subscriber;
        this.kind = kind;
    }

    /** The stand-in config cache never holds an activated config, so there are no rollouts to tell. */
    @Override
    public void onSuccess(Object config) {
    }
}
