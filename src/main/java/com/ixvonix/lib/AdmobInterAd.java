/*
 * Wraps one interstitial unit, keyed by its id, around the Google Mobile Ads SDK. Loaded ads live
 * in a static map shared by all instances, so isLoaded, show and release look up the same entry by
 * id. load answers at once from the map when an entry is present. show attaches listeners before
 * displaying, reload resets state and loads again without callbacks, and release detaches the
 * listener and drops the entry.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AdmobInterAd extends AdItem {

    /**
     * Maps an id to its loaded InterstitialAd; a non-null entry is what marks a unit as loaded,
     * and two instances with the same id share one entry.
     */
    public static final LinkedHashMap loadedAds = new LinkedHashMap();

    /** The class's companion, which the ad spaces read before they make a unit of it. */
    public static final Object Companion = new Object();

    public AdmobInterAd(String str) {
        super(str, true);
        Intrinsics.checkNotNullParameter(str, "adId");
    }

    @Override
    public final void load(Context context, AdCallbacks adCallbacks) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (isLoaded()) {
            if (adCallbacks != null) {
                adCallbacks.onLoaded(loadedAds.get(adId));
                return;
            }
            return;
        }
        // A blank id fails right away instead of reaching the SDK.
        if (StringsKt.isBlank(this.adId)) {
            if (adCallbacks != null) {
                adCallbacks.onFailed("ad id is blank");
                return;
            }
            return;
        }
        com.google.android.gms.ads.AdRequest build = new com.google.android.gms.ads.AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        // The SDK loads asynchronously on the application context, and AdmobLoadCallback receives
        // the result together with this instance and the callbacks.
        InterstitialAd.load(context.getApplicationContext(), this.adId, build, new AdmobLoadCallback(this, adCallbacks, context));
        if (DebugFlags.enabled) {
        AdLogger.debug("in ".concat(adId));
        }
    }

    @Override
    public final void show(Activity activity, AdCallbacks adCallbacks) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String str = adId;
        Log.d("AdmobInterstitialAd", "Ad(" + str + ") show");
        if (!isLoaded()) {
            adCallbacks.onFailed("Ad not loaded");
            return;
        }
        InterstitialAd interstitialAd = (InterstitialAd) loadedAds.get(str);
        if (interstitialAd != null) {
            // Listeners are attached before show so the full-screen and paid events from this
            // showing reach them.
            interstitialAd.setFullScreenContentCallback(new AdmobShowCallback(this, adCallbacks, activity, 0));
            interstitialAd.setOnPaidEventListener(new PaidEventHandler(4, this, interstitialAd));
            interstitialAd.show(activity);
            if (DebugFlags.enabled) {
            AdLogger.info("in " + str);
            }
        }
    }

    @Override
    public final boolean isPersistent() {
        return false;
    }

    @Override
    public final void reload(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        resetState();
        load(context, null);
    }

    @Override
    public final boolean isLoaded() {
        return loadedAds.get(adId) != null;
    }

    @Override
    public final void release() {
        // Clearing the callback first detaches this wrapper from the ad before its entry is
        // dropped, so a later isLoaded returns false.
        LinkedHashMap linkedHashMap = loadedAds;
        String str = adId;
        InterstitialAd interstitialAd = (InterstitialAd) linkedHashMap.get(str);
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(null);
        }
        linkedHashMap.remove(str);
    }

    /**
     * Passes the flag straight to the base class and, unlike the other constructor, does no null
     * check on the id.
     */
    public AdmobInterAd(String str, boolean z) {
        super(str, z);
    }
}
