// Stand-in for the Smaato SDK's InterstitialRequestError: why an interstitial did not load.
package com.smaato.sdk.interstitial;

public class InterstitialRequestError {
    public final String message;

    public InterstitialRequestError(String message) {
        this.message = message;
    }
}
