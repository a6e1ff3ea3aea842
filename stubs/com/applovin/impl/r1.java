// Stand-in for the AppLovin SDK's internal class r1: only its click handler.
package com.applovin.impl;

import android.view.View;

public class r1 {
    /** How many clicks reached this view. */
    public int clickCount;

    /** A click on the SDK's view: counted, as the SDK's click tracking would. */
    public static void e(r1 target, View view) {
        target.clickCount++;
    }
}
