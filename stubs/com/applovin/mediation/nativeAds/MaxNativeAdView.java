// Stand-in for AppLovin MAX's MaxNativeAdView: only its click handler of a native ad's views.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    /** A view of the ad was clicked: nothing is tracked here. */
    public static void b(MaxNativeAd ad, View view) {
    }
}
