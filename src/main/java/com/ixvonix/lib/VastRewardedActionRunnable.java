/*
 * Defers one of two static calls on a VastRewardedActivity so it can run as a Runnable. Action 0
 * calls VastRewardedActivity.a, and any other value calls VastRewardedActivity.b, each with the
 * stored activity.
 */
package com.ixvonix.lib;

import net.pubnative.lite.sdk.rewarded.activity.VastRewardedActivity;

public final class VastRewardedActionRunnable implements Runnable {
    public final int action;
    public final VastRewardedActivity activity;

    public VastRewardedActionRunnable(VastRewardedActivity vastRewardedActivity, int i) {
        this.action = i;
        this.activity = vastRewardedActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                VastRewardedActivity.a(this.activity);
                return;
            default:
                VastRewardedActivity.b(this.activity);
                return;
        }
    }
}
