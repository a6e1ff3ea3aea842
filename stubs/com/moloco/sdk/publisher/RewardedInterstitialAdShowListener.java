// Stand-in for the Moloco SDK's RewardedInterstitialAdShowListener: told when the ad is shown.
package com.moloco.sdk.publisher;

public interface RewardedInterstitialAdShowListener {
    void onAdShowSuccess();
}
