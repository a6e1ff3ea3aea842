// Stand-in for the InMobi SDK's internal class i2: only its click handler.
package com.inmobi.media;

import android.view.View;

public class i2 {
    /** A click on the SDK's view: nothing is tracked here. */
    public static void a(i2 target, View view) {
    }
}
