// Stand-in for the Unity Ads SDK's UnityAds: the error kinds and the renamed failure reporters.
package com.unity3d.ads;

public final class UnityAds {
    public enum UnityAdsInitializationError { INTERNAL_ERROR }

    public enum UnityAdsLoadError { INTERNAL_ERROR }

    public enum UnityAdsShowError { INTERNAL_ERROR }

    /** Reports a show failure to the listener. */
    public static void a(IUnityAdsShowListener listener, String placementId, Throwable error) {
        listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.INTERNAL_ERROR, error.getMessage());
    }

    /** Reports a load failure to the listener. */
    public static void c(IUnityAdsLoadListener listener, String placementId, Throwable error) {
        listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INTERNAL_ERROR, error.getMessage());
    }
}
