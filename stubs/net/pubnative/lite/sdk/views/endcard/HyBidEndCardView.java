// Stand-in for the PubNative HyBid SDK's HyBidEndCardView: its close button shows at once.
package net.pubnative.lite.sdk.views.endcard;

import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

public class HyBidEndCardView {
    /** The renamed show-close step: the listener hears the close button is visible. */
    public static void b(HyBidEndCardView view, CloseButtonListener listener) {
        if (listener != null) {
            listener.onCloseButtonVisible();
        }
    }
}
