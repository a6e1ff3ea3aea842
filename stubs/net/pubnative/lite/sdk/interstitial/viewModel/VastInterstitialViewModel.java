// Stand-in for the PubNative HyBid SDK's VastInterstitialViewModel and its renamed
// close-button handler (d), which marks the close button shown.
package net.pubnative.lite.sdk.interstitial.viewModel;

public class VastInterstitialViewModel {
    public boolean closeButtonVisible;

    public static void d(VastInterstitialViewModel model) {
        model.closeButtonVisible = true;
    }
}
