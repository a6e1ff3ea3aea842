// Stand-in for the AppLovin MAX SDK's MaxAd: a loaded ad, its unit, network and revenue.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    /** The ad's revenue; the stand-in reports a fixed placeholder price. */
    double getRevenue();
}
