// Stand-in for Firebase's mapping of an instance-id result to its token (renamed TaskMappers).
package com.ixvonix.lib;

import com.google.android.gms.tasks.Continuation;

public final class TaskMappers {
    private TaskMappers() {
    }

    /** Gives the result of the task as the token. */
    public static final Continuation<Object, Object> TOKEN = task -> task.getResult();
}
