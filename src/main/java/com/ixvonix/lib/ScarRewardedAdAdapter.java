/*
 * Ties a SCAR rewarded-ad handler to a rewarded-ad listener. At construction, it creates three
 * helper objects, each bound to this adapter and tagged with its own kind number, and stores them
 * as the reward, load and failure listeners.
 */
package com.ixvonix.lib;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class ScarRewardedAdAdapter extends ScarAdapterBase {
    public final RewardedAdListener callback;
    public final AdFailureListener failListener;
    public final NotificationParams loadListener;
    public final ScarRewardedAdHandler mScarRewardedAdHandler;
    public final UserRewardListener rewardListener;

    public ScarRewardedAdAdapter(ScarRewardedAdHandler scarRewardedAdHandler, RewardedAdListener rewardedAdListener) {
        this.rewardListener = new UserRewardListener(this, 0);
        this.loadListener = new NotificationParams(this, 22);
        this.failListener = new AdFailureListener(this, 4);
        this.mScarRewardedAdHandler = scarRewardedAdHandler;
        this.callback = rewardedAdListener;
    }
}
