package com.ixvonix.lib;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** An AdMob interstitial being loaded: its listener, show callback and the slot the ad lands in. */
public final class InterstitialAdHolder {
    /** Told how the load ended. */
    public interface Listener {
        void onAdFailedToLoad(int code, String message);

        void onAdLoaded();
    }

    /** Holds the loaded ad until it is shown. */
    public static final class AdSlot {
        public InterstitialAd ad;
    }

    public final Listener listener;
    public final FullScreenContentCallback contentCallback;
    public final AdSlot adSlot = new AdSlot();
    /** Whoever else waits for the load; may be null. */
    public NotificationParams notificationParams;

    public InterstitialAdHolder(Listener listener, FullScreenContentCallback contentCallback) {
        this.listener = listener;
        this.contentCallback = contentCallback;
    }
}
