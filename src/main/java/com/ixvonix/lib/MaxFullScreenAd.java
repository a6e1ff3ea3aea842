/*
 * Drives one full-screen ad through load, show and release, while subclasses supply only the SDK
 * calls. load keeps its callbacks until onAdLoaded or onAdLoadFailed hands them on once and clears
 * them. show keeps its callbacks for the display events and clears them on hide or display
 * failure. cost holds the loaded ad's revenue and drops to 0 on hide and on release. The SDK ad
 * object is made once and reused across loads until release destroys it.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * An AppLovin MAX full-screen ad unit of an ad space, by its id: loads, shows and releases the
 * SDK's ad object of the kind a subclass makes. The loaded ad's revenue is kept as its cost.
 */
public abstract class MaxFullScreenAd<T> extends AdItem implements MaxAdListener {
    /**
     * Made by the first load that passes the id check; null before that and after release, and
     * isLoaded reads null as not loaded.
     */
    private T fullScreenAd;
    /**
     * A second load before the SDK answers replaces these, so only the latest caller hears the
     * result.
     */
    private AdCallbacks loadCallbacks;
    protected AdCallbacks showCallbacks;

    protected MaxFullScreenAd(String adId, boolean primary) {
        super(adId, primary);
    }

    /** Makes the SDK's ad object for adId, with this as its listener. */
    protected abstract T createAd(Context appContext);

    protected abstract void loadAd(T ad);

    protected abstract void showAd(T ad, Activity activity);

    protected abstract boolean isReady(T ad);

    protected abstract void destroyAd(T ad);

    @Override
    public void load(Context context, AdCallbacks callbacks) {
        // An ad that is already ready is reported again with the SDK ad object, not a MaxAd, and
        // no new load starts.
        if (isLoaded()) {
            if (callbacks != null) {
                callbacks.onLoaded(fullScreenAd);
            }
            return;
        }
        // A blank id such as "  " fails at once, and no SDK object is made.
        if (adId == null || adId.trim().isEmpty()) {
            if (callbacks != null) {
                callbacks.onFailed("ad id is blank");
            }
            return;
        }
        if (fullScreenAd == null) {
            fullScreenAd = createAd(context.getApplicationContext());
        }
        loadCallbacks = callbacks;
        loadAd(fullScreenAd);
    }

    @Override
    public void show(Activity activity, AdCallbacks callbacks) {
        if (!isLoaded()) {
            // Unlike load, show needs non-null callbacks to report this failure.
            callbacks.onFailed("Ad not loaded");
            return;
        }
        showCallbacks = callbacks;
        showAd(fullScreenAd, activity);
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public void reload(Context context) {
        resetState();
        // With null callbacks the result reaches no caller, but onAdLoaded still records cost and
        // adSource, and onAdLoadFailed still records lastError.
        load(context, null);
    }

    @Override
    public boolean isLoaded() {
        return fullScreenAd != null && isReady(fullScreenAd);
    }

    @Override
    public void release() {
        if (fullScreenAd != null) {
            destroyAd(fullScreenAd);
            fullScreenAd = null;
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
        // A hidden ad has been shown, so its revenue no longer counts as the cost of a ready ad.
        cost = 0;
        AdCallbacks callbacks = showCallbacks;
        showCallbacks = null;
        if (callbacks != null) {
            callbacks.onClosed();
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
