/*
 * Forwards a rewarded ad's click, reward, close and failure events to an inner
 * PaintingTaskAdListener built from the same task arguments, and handles only the display event
 * itself. When the ad is shown, it reports a fallback show to the hint ad manager, but only for a
 * fallback ad. Then it logs the displayed event.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;

/**
 * The painting screen's rewarded hint ad while it shows: its click, reward, close and failure go
 * as the shown interstitial's (PaintingTaskAdListener mode 0); its display is reported as rewarded.
 */
public class RewardedAdListener extends AdListenerBase {
    private final PaintingTaskAdListener shown;
    private final PaintingTaskActivity activity;
    private final boolean fallback;
    private final AdContext task;
    private final String taskId;

    public RewardedAdListener(String taskId, PaintingTaskActivity activity, boolean fromHint, int taskIndex, boolean fallback, AdContext task) {
        // The inner listener gets every constructor argument except fallback, so the four
        // forwarded events behave exactly as they do for it.
        this.shown = new PaintingTaskAdListener(taskId, activity, fromHint, taskIndex, task);
        this.activity = activity;
        this.fallback = fallback;
        this.task = task;
        this.taskId = taskId;
    }

    @Override
    public void onAdDisplayed() {
        if (fallback) {
            activity.getHintAdManager().reportFallbackShow("rewarded");
        }
        // Logged on every display, after the fallback report when there is one.
        EventTracker.logAdEvent(AnalyticsHolder.tracker, AnalyticsCodes.AD_EVENT_CODE_DISPLAYED, true, EventTracker.adInfoOf(task), taskId, null, 16);
    }

    @Override
    public void onAdClicked() {
        shown.onAdClicked();
    }

    @Override
    public void onRewarded(int amount, String type) {
        shown.onRewarded(amount, type);
    }

    @Override
    public void onAdClosed() {
        shown.onAdClosed();
    }

    @Override
    public void onAdFailed(String error) {
        shown.onAdFailed(error);
    }
}
