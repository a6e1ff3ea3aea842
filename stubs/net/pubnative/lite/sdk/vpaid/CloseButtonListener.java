// Stand-in for the PubNative HyBid SDK's CloseButtonListener: told when the close button shows.
package net.pubnative.lite.sdk.vpaid;

public interface CloseButtonListener {
    void onCloseButtonVisible();
}
