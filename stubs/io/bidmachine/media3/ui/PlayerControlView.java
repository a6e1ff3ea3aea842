// Stand-in for the BidMachine SDK's copy of media3's PlayerControlView: only a button's click
// handler.
package io.bidmachine.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class PlayerControlView extends FrameLayout {
    public PlayerControlView(Context context) {
        super(context);
    }

    /** A control was clicked: the controls hide, as they do after a choice. */
    public static void b(PlayerControlView view, View clicked) {
        view.setVisibility(View.GONE);
    }

    /** Hides the controls when their timeout ends. */
    public static void a(PlayerControlView view) {
        view.setVisibility(View.GONE);
    }
}
