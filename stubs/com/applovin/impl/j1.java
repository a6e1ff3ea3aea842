// Stand-in for the AppLovin SDK's internal class j1: only its click handler.
package com.applovin.impl;

import android.view.View;

public class j1 {
    /** How many clicks reached this view. */
    public int clickCount;

    /** A click on the SDK's view: counted, as the SDK's click tracking would. */
    public static void a(j1 target, View view) {
        target.clickCount++;
    }
}
