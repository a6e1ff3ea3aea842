// Stand-in for the HyBid (PubNative) SDK's CloseableContainer: only the members the app's callbacks name; nothing is sent anywhere.
package net.pubnative.lite.sdk.views;

public final class CloseableContainer {
    /** Told when the close button is tapped. */
    public interface OnCloseListener {
        void onClose();
    }
}
