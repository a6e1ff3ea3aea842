// Stand-in for the BidMachine SDK's copy of media3's PlayerView.
package io.bidmachine.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {
    public PlayerView(Context context) {
        super(context);
    }
}
