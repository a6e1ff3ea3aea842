// Stand-in for the Smaato SDK's RichMediaAdContentView: the rich media ad's frame.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class RichMediaAdContentView extends FrameLayout {
    public RichMediaAdContentView(Context context) {
        super(context);
    }

    /** Hides the ad's content. */
    public static void h(RichMediaAdContentView view) {
        view.setVisibility(View.GONE);
    }
}
