package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * An AppLovin MAX interstitial ad unit of an ad space, by its id. The loaded ad's revenue is kept
 * as its cost.
 */
public final class MaxInterAd extends MaxFullScreenAd<MaxInterstitialAd> {

    /** The class's companion, which the ad spaces read before they make a unit of it. */
    public static final Object Companion = new Object();

    public MaxInterAd(String adId, boolean primary) {
        super(adId, primary);
    }

    @Override
    protected MaxInterstitialAd createAd(Context appContext) {
        MaxInterstitialAd ad = new MaxInterstitialAd(adId, appContext);
        ad.setListener(this);
        return ad;
    }

    @Override
    protected void loadAd(MaxInterstitialAd ad) {
        ad.loadAd();
    }

    @Override
    protected void showAd(MaxInterstitialAd ad, Activity activity) {
        ad.showAd(activity);
    }

    @Override
    protected boolean isReady(MaxInterstitialAd ad) {
        return ad.isReady();
    }

    @Override
    protected void destroyAd(MaxInterstitialAd ad) {
        ad.destroy();
    }
}
