/*
 * Loads, shows and releases one AdMob rewarded ad, kept in a static map by unit id. load answers
 * at once from the map or fails on a blank id, and otherwise starts an AdMob request that fills
 * the map. show reads the map and hands the ad an AdmobShowCallback, which releases it when it
 * closes or fails to show, so a new load is needed before the next show.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.LinkedHashMap;

/**
 * An AdMob rewarded ad unit of an ad space, by its id. Like AdmobInterAd, loaded ads are kept by
 * id; a shown ad is used up. The reward reaches the callbacks as onCustomEvent(amount, type).
 */
public final class AdmobRewardAd extends AdItem {
    /**
     * Static and keyed by ad id, so two instances with the same id share one loaded ad, and
     * releasing either one removes it for both.
     */
    public static final LinkedHashMap<String, RewardedAd> loadedAds = new LinkedHashMap<>();

    /** The class's companion, which the ad spaces read before they make a unit of it. */
    public static final Object Companion = new Object();

    /**
     * Primary defaults to true.
     */
    public AdmobRewardAd(String adId) {
        this(adId, true);
    }

    public AdmobRewardAd(String adId, boolean primary) {
        super(adId, primary);
    }

    @Override
    public void load(Context context, AdCallbacks callbacks) {
        // An ad already in the map is reported at once, and no new request is made.
        if (isLoaded()) {
            if (callbacks != null) {
                callbacks.onLoaded(loadedAds.get(adId));
            }
            return;
        }
        // A null or whitespace-only id fails here, before any request reaches AdMob.
        if (adId == null || adId.trim().isEmpty()) {
            if (callbacks != null) {
                callbacks.onFailed("ad id is blank");
            }
            return;
        }
        // The request uses the application context, which outlives any activity the caller passed;
        // the result arrives later through the anonymous callback.
        RewardedAd.load(context.getApplicationContext(), adId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                loadedAds.put(adId, ad);
                // Records the network that filled this unit.
                adSource = "admob";
                if (callbacks != null) {
                    callbacks.onLoaded(ad);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Keeps the failure message on the item; the map gets no entry, so isLoaded stays
                // false.
                lastError = error.getMessage();
                if (callbacks != null) {
                    callbacks.onFailed(error.getMessage());
                }
            }
        });
    }

    @Override
    public void show(Activity activity, AdCallbacks callbacks) {
        RewardedAd ad = loadedAds.get(adId);
        if (ad == null) {
            callbacks.onFailed("Ad not loaded");
            return;
        }
        // The content callback is set before show, so the displayed, closed and failed-to-show
        // events reach the callbacks.
        ad.setFullScreenContentCallback(new AdmobShowCallback(this, callbacks, activity, 1));
        ad.show(activity, reward -> callbacks.onCustomEvent(reward.getAmount(), reward.getType()));
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public void reload(Context context) {
        // Loads again with no callbacks, so the outcome shows only in loadedAds or lastError.
        resetState();
        load(context, null);
    }

    @Override
    public boolean isLoaded() {
        return loadedAds.get(adId) != null;
    }

    @Override
    public void release() {
        // Removing the entry makes isLoaded false for every instance with this id; clearing the
        // content callback drops the ad's link to the old callbacks.
        RewardedAd ad = loadedAds.remove(adId);
        if (ad != null) {
            ad.setFullScreenContentCallback(null);
        }
    }
}
