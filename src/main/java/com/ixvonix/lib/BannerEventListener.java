/*
 * Forwards banner view events to an optional AdListenerBase and keeps the shared
 * BannerCache.banners map, keyed by adId, in step with them. A loaded view is cached, while a load
 * failure or TTL expiry destroys and removes the view cached under that id. These cache updates
 * happen even when callback is null.
 */
package com.ixvonix.lib;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class BannerEventListener implements BannerView.EventListener {
    public final String adId;
    public final AdListenerBase callback;

    public BannerEventListener(String adId, AdListenerBase callback) {
        this.adId = adId;
        this.callback = callback;
    }

    @Override
    public final void onAdClicked(BannerView bannerView) {
        // The Kotlin parameter checks throw on a null view, here and in every other callback.
        Intrinsics.checkNotNullParameter(bannerView, "bannerView");
        AdListenerBase listener = callback;
        if (listener != null) listener.onAdClicked();
    }

    @Override
    public final void onAdFailedToLoad(BannerView bannerView, BannerError bannerError) {
        Intrinsics.checkNotNullParameter(bannerView, "bannerView");
        Intrinsics.checkNotNullParameter(bannerError, "bannerError");
        String adId = this.adId;
        AdListenerBase listener = callback;
        if (listener != null) listener.onAdFailed(adId + " " + String.valueOf(bannerError));
        ConcurrentHashMap map = BannerCache.banners;
        // The view destroyed is the one cached for this adId, not necessarily the bannerView
        // passed in, and remove runs even if nothing was cached.
        BannerView banner = (BannerView) map.get(adId);
        if (banner != null) banner.destroy();
        map.remove(adId);
    }

    @Override
    public final void onAdImpression(BannerView bannerView) {
        Intrinsics.checkNotNullParameter(bannerView, "bannerView");
        AdListenerBase listener = callback;
        if (listener != null) listener.onAdImpression();
    }

    @Override
    public final void onAdLoaded(BannerView bannerView) {
        Intrinsics.checkNotNullParameter(bannerView, "bannerView");
        // The view is cached before the listener hears of it, and it replaces any view already
        // stored under this id.
        BannerCache.banners.put(adId, bannerView);
        AdListenerBase listener = callback;
        if (listener != null) listener.onAdLoaded(bannerView);
    }

    @Override
    public final void onAdTTLExpired(BannerView bannerView) {
        Intrinsics.checkNotNullParameter(bannerView, "bannerView");
        String adId = this.adId;
        AdListenerBase listener = callback;
        if (listener != null) listener.onAdFailed(adId + " onAdTTLExpired");
        ConcurrentHashMap map = BannerCache.banners;
        BannerView banner = (BannerView) map.get(adId);
        if (banner != null) banner.destroy();
        map.remove(adId);
    }
}
