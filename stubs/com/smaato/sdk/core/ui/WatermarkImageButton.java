// Stand-in for the Smaato SDK's internal class WatermarkImageButton: only its click handler.
package com.smaato.sdk.core.ui;

import android.view.View;

public class WatermarkImageButton {
    /** How many clicks reached this view. */
    public int clickCount;

    /** A click on the SDK's view: counted, as the SDK's click tracking would. */
    public static void a(WatermarkImageButton target, View view) {
        target.clickCount++;
    }
}
