/*
 * Handles two click actions on a task detail dialog, chosen by the action code. Code 0 opens a
 * watermark removal dialog as a child fragment and logs that click. Any other code continues the
 * task, but first tries to show an ad when ads are enabled, the banner says it should show and the
 * ad is loaded. It then logs a continue button event.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

public final class ContinueClickListener implements View.OnClickListener {
    public final int action;
    public final TaskDetailDialogFragment fragment;
    public final FragmentActivity activity;

    public ContinueClickListener(TaskDetailDialogFragment fragment, FragmentActivity activity, int action) {
        this.action = action;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                RemoveWatermarkDialog dialog = new RemoveWatermarkDialog();
                // A non-cancelable dialog is not dismissed by the back button or an outside touch,
                // so it can only be closed through its own controls.
                dialog.setCancelable(false);
                fragment.removeWatermarkDialog = dialog;
                dialog.listener = new WatermarkDialogCallback(fragment, activity);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                dialog.show(childFragmentManager, "remove_watermark");
                EventTracker tracker = AnalyticsHolder.tracker;
                EventTracker.logSimpleEvent("Continue_WaterMark_CloseButton_onClick");
                return;
            }
            default: {
                AdConfig.INSTANCE.getClass();
                if (AdConfig.enabled) {
                    boolean debug = com.norsalix.art.PaintingApplication.isDebugBuild;
                    if (fragment.bannerAd.shouldShow(true)) {
                        EventTracker.logAdEvent(AnalyticsHolder.tracker, AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, null, 28);
                        EventTracker.logSimpleEvent("MyWork_Continue_AdShouldShow");
                        AdSource ad = fragment.bannerAd;
                        if (ad.isLoaded()) {
                            EventTracker.logSimpleEvent("MyWork_Continue_onAdDisplayed");
                            // If the reward controller says to skip the ad, its state is set to 2
                            // and the task continues without showing the ad.
                            if (fragment.getRewardController().shouldSkipAd()) {
                                fragment.getRewardController().state = 2;
                                fragment.continueTask();
                            } else {
                                // continueTask is not called on this path; the ad is shown with a
                                // callback that is given the fragment.
                                ad.show(activity, new MyWorkAdCallback(fragment, 1));
                            }
                        } else {
                            // Each path that shows no ad (ads disabled, not due, or not loaded)
                            // calls continueTask directly.
                            fragment.continueTask();
                        }
                    } else {
                        fragment.continueTask();
                    }
                } else {
                    fragment.continueTask();
                }
                EventTracker tracker = AnalyticsHolder.tracker;
                // Runs for every non-zero action after the ad decision. The event name is built
                // from MyWorks, the fragment's status suffix and _onClick.
                EventTracker.logButtonEvent("button", "continue", ActivityResultFormatter.concat("MyWorks", fragment.getStatusSuffix(), "_onClick"));
                return;
            }
        }
    }
}
