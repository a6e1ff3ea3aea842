// Stand-in for the Moloco SDK's internal rewarded-interstitial show step (renamed F).
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.publisher.RewardedInterstitialAdShowListener;

public class F {
    /** The ad's show ended: a shown ad is reported to the listener. */
    public static Object a(RewardedInterstitialAdShowListener listener, F ad, boolean shown) {
        if (shown && listener != null) {
            listener.onAdShowSuccess();
        }
        return kotlin.Unit.INSTANCE;
    }
}
