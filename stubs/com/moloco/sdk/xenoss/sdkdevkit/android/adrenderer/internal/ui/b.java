// Stand-in for the Moloco SDK's internal class b: only its click handler.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import android.view.View;

public class b {
    /** A click on the SDK's view: nothing is tracked here. */
    public static void a(b target, View view) {
    }
}
