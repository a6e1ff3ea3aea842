// Stand-in for the PubNative (HyBid) SDK's ad info badge: opening and closing its text.
package net.pubnative.lite.sdk.views;

import android.content.Context;
import android.widget.FrameLayout;

public class PNAPIContentInfoView extends FrameLayout {
    public boolean open;

    public PNAPIContentInfoView(Context context) {
        super(context);
    }

    public void closeLayout() {
        open = false;
    }
}
