// Stand-in for the AppLovin SDK's internal class r1: only its click handler.
package com.applovin.impl;

import android.view.View;

public class r1 {
    /** A click on the SDK's view: nothing is tracked here. */
    public static void e(r1 target, View view) {
    }
}
