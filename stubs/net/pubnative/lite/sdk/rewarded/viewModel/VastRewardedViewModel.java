// Stand-in for the PubNative HyBid SDK's VastRewardedViewModel and its renamed close-button
// handler (d), which marks the close button shown.
package net.pubnative.lite.sdk.rewarded.viewModel;

public class VastRewardedViewModel {
    public boolean closeButtonVisible;

    public static void d(VastRewardedViewModel model) {
        model.closeButtonVisible = true;
    }
}
