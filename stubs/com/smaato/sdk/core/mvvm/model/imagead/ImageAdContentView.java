// Stand-in for the Smaato SDK's ImageAdContentView: only its click hand-over.
package com.smaato.sdk.core.mvvm.model.imagead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ImageAdContentView extends FrameLayout {
    public ImageAdContentView(Context context) {
        super(context);
    }

    /** A click on the image ad goes to the listener the ad was bound with. */
    public static void b(ImageAdContentView view, View.OnClickListener listener, View clicked) {
        listener.onClick(clicked);
    }
}
