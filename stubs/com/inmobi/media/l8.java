// Stand-in for the InMobi SDK's internal class l8: only its click handler.
package com.inmobi.media;

import android.view.View;

public class l8 {
    /** A click on the SDK's view: nothing is tracked here. */
    public static void a(l8 target, View view) {
    }
}
