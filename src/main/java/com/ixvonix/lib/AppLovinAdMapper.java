/*
 * Function that adapts one native ad for two static helpers on its implementation class, with mode
 * choosing which helper runs.
 */
package com.ixvonix.lib;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import org.json.JSONArray;

public final class AppLovinAdMapper implements Function {
    public final int mode;
    public final AppLovinNativeAdImpl ad;

    public AppLovinAdMapper(AppLovinNativeAdImpl appLovinNativeAdImpl, int i) {
        this.mode = i;
        this.ad = appLovinNativeAdImpl;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Mode 0 casts the input to com.applovin.impl.v4 and calls a; every other mode treats the
        // input as a JSONArray and calls x.
        switch (this.mode) {
            case 0:
                return AppLovinNativeAdImpl.a(this.ad, (com.applovin.impl.v4) obj);
            default:
                return AppLovinNativeAdImpl.x(this.ad, (JSONArray) obj);
        }
    }
}
