package com.ixvonix.lib;

import com.google.android.gms.ads.FullScreenContentCallback;

/** An AdMob app-open ad (loaded as an interstitial): its listener, show callback and the slot the ad lands in. */
public final class AppOpenAdHolder {
    public final InterstitialAdHolder.Listener listener;
    public final FullScreenContentCallback contentCallback;
    public final InterstitialAdHolder.AdSlot adSlot = new InterstitialAdHolder.AdSlot();
    /** Whoever else waits for the load; may be null. */
    public NotificationParams notificationParams;

    public AppOpenAdHolder(InterstitialAdHolder.Listener listener, FullScreenContentCallback contentCallback) {
        this.listener = listener;
        this.contentCallback = contentCallback;
    }
}
