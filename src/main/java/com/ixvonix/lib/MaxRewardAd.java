package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.ads.MaxRewardedAd;

/**
 * An AppLovin MAX rewarded ad unit of an ad space, by its id. The loaded ad's revenue is kept
 * as its cost; the reward reaches the callbacks as onCustomEvent(amount, label).
 */
public final class MaxRewardAd extends MaxFullScreenAd<MaxRewardedAd> implements MaxRewardedAdListener {

    public MaxRewardAd(String adId, boolean primary) {
        super(adId, primary);
    }

    @Override
    protected MaxRewardedAd createAd(Context appContext) {
        MaxRewardedAd ad = MaxRewardedAd.getInstance(adId, appContext);
        ad.setListener(this);
        return ad;
    }

    @Override
    protected void loadAd(MaxRewardedAd ad) {
        ad.loadAd();
    }

    @Override
    protected void showAd(MaxRewardedAd ad, Activity activity) {
        ad.showAd(activity);
    }

    @Override
    protected boolean isReady(MaxRewardedAd ad) {
        return ad.isReady();
    }

    @Override
    protected void destroyAd(MaxRewardedAd ad) {
        ad.destroy();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        if (showCallbacks != null) {
            showCallbacks.onCustomEvent(reward.getAmount(), reward.getLabel());
        }
    }
}
