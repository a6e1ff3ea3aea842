/*
 * Dismisses an activity host's popups once that activity is destroyed, for hosts tracked through
 * application-wide activity callbacks.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Releases a host activity's popups when that activity is destroyed. */
public final class PopupActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    private final MultiPurposeHolder helper;
    private final PopupHost host;

    public PopupActivityCallbacks(MultiPurposeHolder helper, PopupHost host) {
        this.helper = helper;
        this.host = host;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Every activity's destroy arrives here; only the host's own activity matches, and a
        // cleared weak reference yields null, which matches no activity.
        if (activity == host.ownerRef.get()) {
            // Unregistering first means a later destroy cannot release the same host twice.
            activity.unregisterActivityLifecycleCallbacks(this);
            helper.releasePopups(host);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
