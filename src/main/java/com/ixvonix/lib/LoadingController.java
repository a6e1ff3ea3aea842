/*
 * start sets FLAG_KEEP_SCREEN_ON on the activity it is given, while stop clears it only on the
 * activity last attached.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

/**
 * Keeps the screen of the activity it is attached to on while something loads.
 */
public final class LoadingController {
    /**
     * Weak, so the controller doesn't keep a finished activity alive; it starts empty, so stop
     * does nothing before attach.
     */
    private WeakReference<Activity> activityRef = new WeakReference<>(null);

    public void attach(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public void start(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void stop() {
        Activity activity = activityRef.get();
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
