// Stand-in for the Google Mobile Ads SDK's AdView (a banner view): only destroy() is used here.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner ad's view; destroying it removes what it shows. */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}
