package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.ads.MaxRewardedAd;

/**
 * An AppLovin MAX rewarded ad unit of an ad space, by its id. The loaded ad's revenue is kept
 * as its cost; the reward reaches the callbacks as onCustomEvent(amount, label).
 */
public final class MaxRewardAd extends AdItem implements MaxRewardedAdListener {
    private MaxRewardedAd rewardedAd;
    private AdCallbacks loadCallbacks;
    private AdCallbacks showCallbacks;

    public MaxRewardAd(String adId, boolean primary) {
        super(adId, primary);
    }

    @Override
    public void load(Context context, AdCallbacks callbacks) {
        if (isLoaded()) {
            if (callbacks != null) {
                callbacks.onLoaded(rewardedAd);
            }
            return;
        }
        if (adId == null || adId.trim().isEmpty()) {
            if (callbacks != null) {
                callbacks.onFailed("ad id is blank");
            }
            return;
        }
        if (rewardedAd == null) {
            rewardedAd = MaxRewardedAd.getInstance(adId, context.getApplicationContext());
            rewardedAd.setListener(this);
        }
        loadCallbacks = callbacks;
        rewardedAd.loadAd();
    }

    @Override
    public void show(Activity activity, AdCallbacks callbacks) {
        if (!isLoaded()) {
            callbacks.onFailed("Ad not loaded");
            return;
        }
        showCallbacks = callbacks;
        rewardedAd.showAd(activity);
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public void reload(Context context) {
        resetState();
        load(context, null);
    }

    @Override
    public boolean isLoaded() {
        return rewardedAd != null && rewardedAd.isReady();
    }

    @Override
    public void release() {
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
        cost = 0;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        cost = ad.getRevenue();
        adSource = ad.getNetworkName();
        AdCallbacks callbacks = loadCallbacks;
        loadCallbacks = null;
        if (callbacks != null) {
            callbacks.onLoaded(ad);
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        lastError = error.getMessage();
        AdCallbacks callbacks = loadCallbacks;
        loadCallbacks = null;
        if (callbacks != null) {
            callbacks.onFailed(error.getMessage());
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        if (showCallbacks != null) {
            showCallbacks.onDisplayed();
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        if (showCallbacks != null) {
            showCallbacks.onClicked();
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        cost = 0;
        AdCallbacks callbacks = showCallbacks;
        showCallbacks = null;
        if (callbacks != null) {
            callbacks.onClosed();
        }
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        if (showCallbacks != null) {
            showCallbacks.onCustomEvent(reward.getAmount(), reward.getLabel());
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        AdCallbacks callbacks = showCallbacks;
        showCallbacks = null;
        if (callbacks != null) {
            callbacks.onFailed(error.getMessage());
        }
    }
}
