// Stand-in for the Moloco SDK's internal class b: only its click handler.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import android.view.View;

public class b {
    /** How many clicks reached this view. */
    public int clickCount;

    /** A click on the SDK's view: counted, as the SDK's click tracking would. */
    public static void a(b target, View view) {
        target.clickCount++;
    }
}
