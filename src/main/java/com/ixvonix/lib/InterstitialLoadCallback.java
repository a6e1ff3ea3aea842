/*
 * Reports interstitial ad load results to one of two owner types chosen by kind: 0 means an
 * InterstitialAdHolder, and any other value an AppOpenAdHolder. Both owners are handled the same
 * way. A failure forwards the error code and error text to the owner's listener. A successful load
 * notifies the listener, attaches the owner's full-screen callback to the ad, stores the ad in the
 * owner's slot, and then informs the optional NotificationParams.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final int kind;
    public final Object owner;

    public InterstitialLoadCallback(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // kind and owner must agree; a mismatched pair throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.owner;
                interstitialAdHolder.listener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                AppOpenAdHolder appOpenAdHolder = (AppOpenAdHolder) this.owner;
                appOpenAdHolder.listener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(InterstitialAd ad) {
        switch (this.kind) {
            case 0:
                super.onAdLoaded(ad);
                InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.owner;
                interstitialAdHolder.listener.onAdLoaded();
                // The content callback is set before the ad goes into the slot, so code that takes
                // the ad from the slot receives it with the callback already attached.
                ad.setFullScreenContentCallback(interstitialAdHolder.contentCallback);
                interstitialAdHolder.adSlot.ad = ad;
                // notificationParams may be null, in which case only the listener and the slot are
                // updated.
                NotificationParams notificationParams = interstitialAdHolder.notificationParams;
                if (notificationParams != null) {
                    notificationParams.onLoaded();
                }
                return;
            default:
                super.onAdLoaded(ad);
                AppOpenAdHolder appOpenAdHolder = (AppOpenAdHolder) this.owner;
                appOpenAdHolder.listener.onAdLoaded();
                ad.setFullScreenContentCallback(appOpenAdHolder.contentCallback);
                appOpenAdHolder.adSlot.ad = ad;
                NotificationParams notificationParams2 = appOpenAdHolder.notificationParams;
                if (notificationParams2 != null) {
                    notificationParams2.onLoaded();
                    return;
                }
                return;
        }
    }
}
