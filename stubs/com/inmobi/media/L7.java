// Stand-in for the InMobi SDK's renamed native renderer (L7): puts the ad view in its parent.
package com.inmobi.media;

import android.view.View;
import android.view.ViewGroup;


public class L7 {
    /** Adds the ad's view to the parent. */
    public static void a(L7 renderer, R7 ad, ViewGroup parent) {
        if (ad.view != null && ad.view.getParent() == null) {
            parent.addView(ad.view);
        }
    }

    /** A click on a native asset: nothing is tracked here. */
    public static void a(L7 renderer, l7 asset, View view) {
    }
}
