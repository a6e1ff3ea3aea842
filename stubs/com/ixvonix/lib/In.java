// Stand-in for a Firebase Crashlytics worker (renamed In): b, the executor its jobs run on.
package com.ixvonix.lib;

import java.util.concurrent.ExecutorService;

public final class In {
    public final ExecutorService b;

    public In(ExecutorService b) {
        this.b = b;
    }
}
