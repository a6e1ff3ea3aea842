// Stand-in for the InMobi SDK's internal view class N6: only its click handler.
package com.inmobi.media;

import android.view.View;

public class N6 {
    /** A click on the ad's view: nothing is tracked here. */
    public static void a(N6 ad, View view) {
    }
}
