// Stand-in for the InMobi SDK's internal view class N6: only its click handler.
package com.inmobi.media;

import android.view.View;

public class N6 {
    /** How many clicks reached this ad view. */
    public int clickCount;

    /** A click on the ad's view: counted, as the SDK's click tracking would. */
    public static void a(N6 ad, View view) {
        ad.clickCount++;
    }
}
