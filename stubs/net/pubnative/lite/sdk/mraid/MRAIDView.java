// Stand-in for the PubNative (HyBid) SDK's MRAIDView: only the click handler of its close button.
package net.pubnative.lite.sdk.mraid;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MRAIDView extends FrameLayout {
    public MRAIDView(Context context) {
        super(context);
    }

    /** The close button was clicked: the ad view goes away. */
    public static void m(MRAIDView view, View clicked) {
        view.setVisibility(View.GONE);
    }
}
