// Stand-in for the AppLovin MAX SDK's MaxRewardedAdListener: a full-screen ad's events and its
// reward.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
