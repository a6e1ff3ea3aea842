// Stand-in for the InMobi SDK's internal class i2: only its click handler.
package com.inmobi.media;

import android.view.View;

public class i2 {
    /** How many clicks reached this view. */
    public int clickCount;

    /** A click on the SDK's view: counted, as the SDK's click tracking would. */
    public static void a(i2 target, View view) {
        target.clickCount++;
    }
}
