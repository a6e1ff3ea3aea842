// Stand-in for the Google Mobile Ads SDK's MediationNativeAdCallback: what a mediation adapter
// reports back about a native ad it shows.
package com.google.android.gms.ads.mediation;

/** Events a mediated native ad reports to the SDK. */
public interface MediationNativeAdCallback {
    /** The ad's video played to its end. */
    void onVideoComplete();
}
