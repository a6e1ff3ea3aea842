package com.ixvonix.lib;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Ends an AdMob interstitial load: a loaded ad is kept under its id for every item of that id,
 * and the item's callbacks (may be null) are told.
 */
public final class AdmobLoadCallback extends InterstitialAdLoadCallback {
    private final AdmobInterAd item;
    private final AdCallbacks callbacks;
    private final Context context;

    public AdmobLoadCallback(AdmobInterAd item, AdCallbacks callbacks, Context context) {
        this.item = item;
        this.callbacks = callbacks;
        this.context = context;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        AdmobInterAd.loadedAds.put(item.adId, ad);
        if (callbacks != null) {
            callbacks.onLoaded(ad);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        item.lastError = error.getMessage();
        if (callbacks != null) {
            callbacks.onFailed(error.getMessage());
        }
    }
}
