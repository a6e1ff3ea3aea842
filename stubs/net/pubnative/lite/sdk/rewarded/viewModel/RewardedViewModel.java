// Stand-in for the HyBid (PubNative) SDK's RewardedViewModel: only the members the app's callbacks name; nothing is sent anywhere.
package net.pubnative.lite.sdk.rewarded.viewModel;

/** The rewarded ad screen's state. */
public class RewardedViewModel {
    public boolean closed;

    public void closeButtonClicked() {
        closed = true;
    }
}
