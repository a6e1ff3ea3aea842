// Stand-in for the AppLovin SDK's renamed ad presenter (a1): no ad is shown here.
package com.applovin.impl;

import android.app.Activity;

public class a1 {
    /** The renamed show step. */
    public static void b(a1 presenter, com.applovin.impl.adview.a controller, Activity activity, String placement) {
    }
}
