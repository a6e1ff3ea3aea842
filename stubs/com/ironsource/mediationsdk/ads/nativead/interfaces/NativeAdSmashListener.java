// Stand-in for the ironSource SDK's NativeAdSmashListener: only the type is named.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

public interface NativeAdSmashListener {
}
