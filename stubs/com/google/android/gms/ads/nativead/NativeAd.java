// Stand-in for the Google Mobile Ads SDK's NativeAd: the texts and icon of a loaded native ad.
package com.google.android.gms.ads.nativead;

import android.net.Uri;

/** A native ad's assets; the stand-in's ads say "Ad". */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    /** The icon, or null when the ad has none. */
    public abstract Image getIcon();

    public abstract void destroy();

    /** An image asset of the ad. */
    public abstract static class Image {
        public abstract Uri getUri();
    }

    /** Told the native ad that loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
