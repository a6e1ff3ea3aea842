package com.ixvonix.lib;

/**
 * An AppLovin MAX rewarded ad unit of an ad space's list, by its id. It is joined to the ad
 * network with the ad code (issue "The app's own ad placements").
 */
public final class MaxRewardAd {
    public final String adId;
    /** The second constructor argument, kept as given. */
    public final boolean primary;

    public MaxRewardAd(String adId, boolean primary) {
        this.adId = adId;
        this.primary = primary;
    }
}
