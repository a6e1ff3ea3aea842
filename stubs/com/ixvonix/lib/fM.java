// Stand-in for Firebase Crashlytics' install id provider (renamed fM): g, the install's
// instance identifier.
package com.ixvonix.lib;

public final class fM {
    public final Object g;

    public fM(String g) {
        this.g = g;
    }
}
