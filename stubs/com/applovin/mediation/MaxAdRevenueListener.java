// Stand-in for the AppLovin MAX SDK's MaxAdRevenueListener: told what a shown ad earned.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
