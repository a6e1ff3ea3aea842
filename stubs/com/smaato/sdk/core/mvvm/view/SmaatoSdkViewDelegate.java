// Stand-in for the Smaato SDK's SmaatoSdkViewDelegate: only the click handler of an ad view.
package com.smaato.sdk.core.mvvm.view;

import android.view.View;

public class SmaatoSdkViewDelegate {
    public int clickCount;

    /** The ad view was clicked: counted, as the SDK's click tracking would. */
    public static void b(SmaatoSdkViewDelegate delegate, View view) {
        delegate.clickCount++;
    }
}
