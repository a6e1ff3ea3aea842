// Stand-in for the AppLovin MAX SDK's MaxReward: the amount and label of an earned reward.
package com.applovin.mediation;

public interface MaxReward {
    int getAmount();

    String getLabel();
}
