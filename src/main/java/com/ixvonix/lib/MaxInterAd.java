package com.ixvonix.lib;

/**
 * An AppLovin MAX interstitial ad unit of an ad space's list, by its id. It is joined to the ad
 * network with the ad code (issue "The app's own ad placements").
 */
public final class MaxInterAd {
    public final String adId;
    /** The second constructor argument, kept as given. */
    public final boolean primary;

    public MaxInterAd(String adId, boolean primary) {
        this.adId = adId;
        this.primary = primary;
    }
}
