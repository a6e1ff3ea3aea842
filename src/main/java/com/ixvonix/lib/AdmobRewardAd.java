package com.ixvonix.lib;

/**
 * An AdMob rewarded ad unit of an ad space's list, by its id. It is joined to the ad network with
 * the ad code (issue "The app's own ad placements").
 */
public final class AdmobRewardAd {
    public final String adId;

    public AdmobRewardAd(String adId) {
        this.adId = adId;
    }
}
