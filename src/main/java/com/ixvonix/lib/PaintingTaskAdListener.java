/*
 * Receives ad callbacks for a PaintingTaskActivity and drives its hint-ad flow; the chosen
 * constructor fixes the mode. Modes 1 and 2 follow loading a fallback interstitial or rewarded ad.
 * On load they report success to the HintAdCompareManager, log the show and display the ad. On
 * failure they report it and resume. Mode 0 follows a shown interstitial: it logs clicks and
 * display, marks a reward pending, and applies it on close. All modes share the activity's fields,
 * so onRewarded must come before onAdClosed for the reward to apply.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.coloring.color.number.paint.animal.R;

import kotlin.jvm.internal.Intrinsics;

public final class PaintingTaskAdListener extends AdListenerBase {
    /**
     * 0 for a shown ad, 1 for an interstitial load, 2 for a rewarded load. The three constructors
     * differ only in parameter order and this value.
     */
    public final int mode;
    public final PaintingTaskActivity activity;
    public final boolean fromHint;
    public final AdContext task;
    public final String taskId;
    public final int taskIndex;

    public PaintingTaskAdListener(String taskId, PaintingTaskActivity activity, boolean fromHint, int taskIndex, AdContext task) {
        this.mode = 0;
        this.taskId = taskId;
        this.activity = activity;
        this.fromHint = fromHint;
        this.taskIndex = taskIndex;
        this.task = task;
    }

    public PaintingTaskAdListener(PaintingTaskActivity activity, AdContext task, String taskId, boolean fromHint, int taskIndex) {
        this.mode = 1;
        this.activity = activity;
        this.task = task;
        this.taskId = taskId;
        this.fromHint = fromHint;
        this.taskIndex = taskIndex;
    }

    @Override
    public final void onAdClicked() {
        // Only mode 0 logs the click, attaching the task id but no ad info.
        switch (this.mode) {
            case 0:
                EventTracker.logAdEvent(AnalyticsHolder.tracker, AnalyticsCodes.AD_EVENT_CODE_CLICKED, false, null, this.taskId, null, 20);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        // In mode 0 it hides the loading view and applies the reward only if onRewarded set
        // pendingReward. pendingReward is cleared before applyReward, so a repeated close cannot
        // apply it again. Afterwards the manager is told the show ended, and the activity resumes
        // and finishes its ad flow. Other modes ignore closes.
        switch (this.mode) {
            case 0:
                PaintingTaskActivity paintingTaskActivity = this.activity;
                int i = PaintingTaskActivity.NONE_INDEX;
                paintingTaskActivity.hideAdLoading();
                if (paintingTaskActivity.pendingReward) {
                    paintingTaskActivity.rewardGranted = true;
                    paintingTaskActivity.pendingReward = false;
                    paintingTaskActivity.applyReward(this.taskIndex, this.fromHint);
                }
                paintingTaskActivity.getHintAdManager().onAdShowFinished();
                paintingTaskActivity.resumeAfterAd();
                paintingTaskActivity.onAdFlowFinished();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailed(String error) {
        // A failed show in mode 0 only ends the show and resumes the activity. A failed
        // interstitial load in mode 1 also reports the failure and shows a short reward-failed
        // toast. A failed rewarded load in mode 2 reports the failure and leaves recovery to
        // onRewardedAdFailed, which receives the stored task details.
        switch (this.mode) {
            case 0: {
                PaintingTaskActivity paintingTaskActivity = this.activity;
                int i = PaintingTaskActivity.NONE_INDEX;
                paintingTaskActivity.getHintAdManager().onAdShowFinished();
                paintingTaskActivity.resumeAfterAd();
                return;
            }
            case 1: {
                PaintingTaskActivity paintingTaskActivity = this.activity;
                int i = PaintingTaskActivity.NONE_INDEX;
                paintingTaskActivity.getHintAdManager().reportFallbackRequestResult(false, FallbackAdType.INTERSTITIAL);
                paintingTaskActivity.getHintAdManager().onAdShowFinished();
                paintingTaskActivity.resumeAfterAd();
                ToastUtil style = ToastUtil.INSTANCE;
                ToastUtil.makeToast(R.string.toast_message_reward_fail, paintingTaskActivity, 0).show();
                return;
            }
            default: {
                PaintingTaskActivity paintingTaskActivity = this.activity;
                int i = PaintingTaskActivity.NONE_INDEX;
                paintingTaskActivity.getHintAdManager().reportFallbackRequestResult(false, FallbackAdType.REWARDED);
                paintingTaskActivity.onRewardedAdFailed(this.taskIndex, this.task, this.fromHint, this.taskId);
                return;
            }
        }
    }

    @Override
    public final void onAdDisplayed() {
        // Mode 0 reports the interstitial show to the hint ad manager and logs a displayed event
        // with ad info taken from the stored AdContext.
        switch (this.mode) {
            case 0:
                PaintingTaskActivity paintingTaskActivity = this.activity;
                int i = PaintingTaskActivity.NONE_INDEX;
                paintingTaskActivity.getHintAdManager().reportFallbackShow("interstitial");
                EventTracker.logAdEvent(AnalyticsHolder.tracker, AnalyticsCodes.AD_EVENT_CODE_DISPLAYED, false, EventTracker.adInfoOf(this.task), this.taskId, null, 16);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // Mode 0 ignores loads. Modes 1 and 2 log the show against the activity's adRequestTime
        // and mark the manager as showing before displaying the ad.
        switch (this.mode) {
            case 0:
                return;
            case 1: {
                PaintingTaskActivity paintingTaskActivity = this.activity;
                int i = PaintingTaskActivity.NONE_INDEX;
                paintingTaskActivity.getHintAdManager().reportFallbackRequestResult(true, FallbackAdType.INTERSTITIAL);
                EventTracker tracker = AnalyticsHolder.tracker;
                long requestTime = paintingTaskActivity.adRequestTime;
                AdContext adContext = this.task;
                EventTracker.logAdShow(adContext, requestTime, "interstitial");
                HintAdCompareManager manager = paintingTaskActivity.getHintAdManager();
                manager.setShowingAd(true);
                manager.logDebug("onExternalAdShowStarted");
                // The show listener is a fresh mode-0 instance carrying the same task details, so
                // the interstitial's display, click, reward and close callbacks run through mode
                // 0.
                PaintingTaskAdListener listener = new PaintingTaskAdListener(this.taskId, paintingTaskActivity, this.fromHint, this.taskIndex, adContext);
                paintingTaskActivity.interstitialAd.show(paintingTaskActivity, listener);
                return;
            }
            default: {
                PaintingTaskActivity paintingTaskActivity = this.activity;
                int i = PaintingTaskActivity.NONE_INDEX;
                paintingTaskActivity.getHintAdManager().reportFallbackRequestResult(true, FallbackAdType.REWARDED);
                EventTracker tracker = AnalyticsHolder.tracker;
                long requestTime = paintingTaskActivity.adRequestTime;
                AdContext adContext = this.task;
                EventTracker.logAdShow(adContext, requestTime, "rewarded");
                HintAdCompareManager manager = paintingTaskActivity.getHintAdManager();
                manager.setShowingAd(true);
                manager.logDebug("onExternalAdShowStarted");
                // The rewarded ad is shown with a RewardedAdListener instead, with the same task
                // details plus a true flag.
                RewardedAdListener listener = new RewardedAdListener(this.taskId, paintingTaskActivity, this.fromHint, this.taskIndex, true, adContext);
                paintingTaskActivity.rewardedAd.show(paintingTaskActivity, listener);
                return;
            }
        }
    }

    @Override
    public final void onRewarded(int rewardAmount, String rewardType) {
        // Mode 0 logs the reward and sets pendingReward so that onAdClosed applies it. Unless the
        // ad came from a hint, the hint reward view model grants the reward for taskIndex at once,
        // and this throws if that view model is unset. isAdShowing is cleared here rather than on
        // close.
        switch (this.mode) {
            case 0:
                EventTracker.logAdEvent(AnalyticsHolder.tracker, AnalyticsCodes.AD_EVENT_CODE_REWARD, false, null, this.taskId, null, 20);
                PaintingTaskActivity paintingTaskActivity = this.activity;
                paintingTaskActivity.pendingReward = true;
                if (!this.fromHint) {
                    HintRewardViewModel hintRewardViewModel = paintingTaskActivity.hintRewardViewModel;
                    if (hintRewardViewModel != null) {
                        hintRewardViewModel.grantReward(this.taskIndex);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("hintRewardViewModel");
                        throw null;
                    }
                }
                boolean flagEnabled = FeatureFlags.enabled;
                if (paintingTaskActivity.isAdShowing) {
                    paintingTaskActivity.isAdShowing = false;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Rewarded-load constructor. taskIndex comes before fromHint and taskId comes last, unlike the
     * other two constructors.
     */
    public PaintingTaskAdListener(PaintingTaskActivity activity, AdContext task, int taskIndex, boolean fromHint, String taskId) {
        this.mode = 2;
        this.activity = activity;
        this.task = task;
        this.taskIndex = taskIndex;
        this.fromHint = fromHint;
        this.taskId = taskId;
    }
}
