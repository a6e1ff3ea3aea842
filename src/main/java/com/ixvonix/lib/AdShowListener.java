package com.ixvonix.lib;

/**
 * Told of an ad flow's ad: shown, clicked, rewarded. The int tells the ad's kind: 0 rewarded,
 * 1 interstitial.
 */
public interface AdShowListener {
    void onAdDisplayed(int kind);

    void onAdClicked(int kind);

    void onAdReward();
}
