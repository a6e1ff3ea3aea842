// Stand-in for the Google Mobile Ads SDK's AdLoader: a native ad request loads at once, a
// placeholder ad whose texts say "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    /** Loads at once: the listener gets the placeholder ad. */
    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onNativeAdLoaded(new PlaceholderAd());
        }
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }

    /** The stand-in's native ad: "Ad" texts and no icon. */
    private static final class PlaceholderAd extends NativeAd {
        @Override
        public String getHeadline() {
            return "Ad";
        }

        @Override
        public String getBody() {
            return "Ad";
        }

        @Override
        public String getCallToAction() {
            return "Ad";
        }

        @Override
        public Image getIcon() {
            return null;
        }

        @Override
        public void destroy() {
        }
    }
}
