// Stand-in for the ironSource SDK's AdapterNativeAdData: only the type is named.
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {
}
