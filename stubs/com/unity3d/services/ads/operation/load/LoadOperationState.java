// Stand-in for the Unity Ads SDK's LoadOperationState: a load and its listener.
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;


public class LoadOperationState {
    public IUnityAdsLoadListener listener;

    /** Reports the load's failure to its listener. */
    public static void b(LoadOperationState state, UnityAds.UnityAdsLoadError error, String placementId) {
        if (state.listener != null) {
            state.listener.onUnityAdsFailedToLoad(placementId, error, error.name());
        }
    }
}
