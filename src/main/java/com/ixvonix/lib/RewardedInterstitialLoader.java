package com.ixvonix.lib;

/** A rewarded interstitial ad's loader; its listener is told when the user earns the reward. */
public final class RewardedInterstitialLoader {
    public final RewardListener listener;

    public RewardedInterstitialLoader(RewardListener listener) {
        this.listener = listener;
    }

    /** Told when the reward is earned. */
    public interface RewardListener {
        void onUserEarnedReward();
    }
}
