// Stand-in for the Google Mobile Ads SDK's InitializationCompleteCallback: told when an adapter's
// initialization finished.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String message);
}
