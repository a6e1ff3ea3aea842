// Stand-in for the AppLovin SDK's internal class j1: only its click handler.
package com.applovin.impl;

import android.view.View;

public class j1 {
    /** A click on the SDK's view: nothing is tracked here. */
    public static void a(j1 target, View view) {
    }
}
