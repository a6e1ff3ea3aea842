package com.ixvonix.lib;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Follows an AdMob full-screen ad while it shows: a shown ad is used up, so it is released when
 * it closes or fails to show, and the callbacks are told.
 */
public final class AdmobShowCallback extends FullScreenContentCallback {
    private final AdItem item;
    private final AdCallbacks callbacks;
    private final Activity activity;
    private final int kind;

    public AdmobShowCallback(AdItem item, AdCallbacks callbacks, Activity activity, int kind) {
        this.item = item;
        this.callbacks = callbacks;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        callbacks.onDisplayed();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        item.release();
        callbacks.onClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        item.release();
        callbacks.onFailed(error.getMessage());
    }
}
