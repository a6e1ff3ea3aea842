// Stand-in for the Facebook SDK's internal class C, which the app uses as a callable on a worker:
// only its use, kind 6 (fetch the Crashlytics settings for a ResponseHandler), is here.
package com.facebook.internal;

import java.util.concurrent.Callable;

/** Kind 6 fetches the crash-report settings JSON; with no settings server here it has none (null). */
public final class C implements Callable<Object> {
    private final Object owner;
    private final int kind;

    public C(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
