// Stand-in for the Smaato SDK's internal class WatermarkImageButton: only its click handler.
package com.smaato.sdk.core.ui;

import android.view.View;

public class WatermarkImageButton {
    /** A click on the SDK's view: nothing is tracked here. */
    public static void a(WatermarkImageButton target, View view) {
    }
}
