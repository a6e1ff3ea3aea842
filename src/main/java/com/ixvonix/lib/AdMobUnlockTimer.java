package com.ixvonix.lib;

import android.app.Activity;
import android.os.CountDownTimer;

import com.norsalix.art.activity.ModuleDetailActivity;

/**
 * Waits for the AdMob unlock reward: on the first tick a reward placement is available, the wait
 * ends and the ad shows with the callback; when time runs out the loading overlay is hidden.
 */
public final class AdMobUnlockTimer extends CountDownTimer {
    public final ModuleDetailActivity page;
    public final Activity activity;
    public final RewardUnlockCallback callback;
    public final int kind;

    public AdMobUnlockTimer(ModuleDetailActivity page, Activity activity, RewardUnlockCallback callback, long totalMs, long intervalMs, int kind) {
        super(totalMs, intervalMs);
        this.page = page;
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (AdIdDefaults.isAdAvailable(this.activity, AchieveFragment.REWARD_PLACEMENTS)) {
            cancel();
            this.page.setLoadingAdVisible(false);
            AdIdDefaults.showRewardAd(this.activity, "unlock", ModuleDetailActivity.unlockAdLocations, this.callback);
            EventTracker.logSimpleEvent("RewardVideo_SpecialCard_show");
        }
    }

    @Override
    public void onFinish() {
        this.page.setLoadingAdVisible(false);
    }
}
