// Stand-in for the Smaato SDK's rewarded mediation loader: loads at once.
package com.smaato.sdk.rewarded.model.csm;

public class RewardedCsmAdLoader {
    public boolean loaded;

    public void loadAd() {
        loaded = true;
    }
}
