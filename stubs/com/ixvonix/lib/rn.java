// Stand-in for Firebase Crashlytics' background workers (renamed rn): e, the network worker.
package com.ixvonix.lib;

public final class rn {
    public final Object e;

    public rn(In e) {
        this.e = e;
    }
}
