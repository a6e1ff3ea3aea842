// Stand-in for Firebase Crashlytics' FirebaseCrashlytics: nothing is sent; each recorded exception
// is kept in memory, in the order it was given.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    /** The exceptions recorded so far. */
    public final List<Throwable> recorded = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        synchronized (recorded) {
            recorded.add(throwable);
        }
    }
}
