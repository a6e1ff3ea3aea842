package com.ixvonix.lib;

import android.app.Activity;
import android.os.CountDownTimer;

import com.norsalix.art.activity.ModuleDetailActivity;

/**
 * Waits for the unlock reward video: on the first tick it is ready, the wait ends and the video
 * plays to the listener already set; when time runs out the loading overlay is hidden.
 */
public final class UnlockCountdownTimer extends CountDownTimer {
    public final ModuleDetailActivity page;
    public final Activity activity;

    public UnlockCountdownTimer(ModuleDetailActivity page, Activity activity, long totalMs, long intervalMs) {
        super(totalMs, intervalMs);
        this.page = page;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (MraidListenerAdapter.isRewardVideoReady()) {
            cancel();
            this.page.setLoadingAdVisible(false);
            MraidListenerAdapter.showRewardVideo();
            EventTracker.logSimpleEvent("RewardVideo_SpecialCard_show");
        }
    }

    @Override
    public void onFinish() {
        this.page.setLoadingAdVisible(false);
    }
}
