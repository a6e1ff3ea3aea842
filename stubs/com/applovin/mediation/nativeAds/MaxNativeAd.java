// Stand-in for AppLovin MAX's MaxNativeAd: a native ad whose views report clicks.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
