// Stand-in for the AppLovin SDK's internal class z0: only its click handler.
package com.applovin.impl;

import android.view.View;

public class z0 {
    /** A click on the SDK's view: nothing is tracked here. */
    public static void g(z0 target, View view) {
    }
}
