// Stand-in for the AppLovin SDK's internal class z0: only its click handler.
package com.applovin.impl;

import android.view.View;

public class z0 {
    /** How many clicks reached this view. */
    public int clickCount;

    /** A click on the SDK's view: counted, as the SDK's click tracking would. */
    public static void g(z0 target, View view) {
        target.clickCount++;
    }
}
