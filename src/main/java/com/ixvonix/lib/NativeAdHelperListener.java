package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.PaintingApplication;

/**
 * Ad callbacks under the names the finish page's listeners use: a shown ad arrives as onShown and
 * a reward as onRewarded.
 */
public abstract class NativeAdHelperListener extends AdCallbacks {
    public void onShown() {
    }

    public void onRewarded(int amount, String type) {
    }

    @Override
    public void onDisplayed() {
        onShown();
    }

    @Override
    public void onCustomEvent(int amount, String type) {
        onRewarded(amount, type);
    }

    /** The application context the listeners start their work in. */
    public static Context getContext() {
        return PaintingApplication.instance;
    }
}
