package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

/**
 * The task detail dialog's side of the remove-watermark dialog: asked for the picture without the
 * watermark, it shows the rewarded ad, and the reward hides the watermark.
 */
public final class WatermarkDialogCallback implements ShareCallback {
    public final TaskDetailDialogFragment fragment;
    public final FragmentActivity activity;

    public WatermarkDialogCallback(TaskDetailDialogFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onDismissed() {
        fragment.removeWatermarkDialog = null;
    }

    @Override
    public void onDownloadRequested() {
        EventTracker.logSimpleEvent("RewardVideo_WaterMark_show");
        fragment.getRewardAd().show(activity, new AdCallbacks() {
            @Override
            public void onCustomEvent(int amount, String type) {
                new WatermarkCallback(fragment, 0).invoke(Boolean.TRUE);
            }
        });
    }
}
