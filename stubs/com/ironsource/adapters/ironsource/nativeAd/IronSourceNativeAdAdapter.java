// Stand-in for the ironSource SDK's IronSourceNativeAdAdapter: no native ad is loaded here.
package com.ironsource.adapters.ironsource.nativeAd;

import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;

import org.json.JSONObject;

public class IronSourceNativeAdAdapter {
    /** The renamed load step. */
    public static void a(IronSourceNativeAdAdapter adapter, JSONObject config, NativeAdSmashListener listener, String serverData) {
    }
}
