// Stand-in for the Unity Ads SDK's UnityAdsImplementation: the renamed loaded call (c).
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsLoadListener;


public final class UnityAdsImplementation {
    public static void c(IUnityAdsLoadListener listener, String placementId) {
        listener.onUnityAdsAdLoaded(placementId);
    }
}
