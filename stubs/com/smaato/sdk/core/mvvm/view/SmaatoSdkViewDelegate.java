// Stand-in for the Smaato SDK's SmaatoSdkViewDelegate: only the click handler of an ad view.
package com.smaato.sdk.core.mvvm.view;

import android.view.View;

public class SmaatoSdkViewDelegate {
    /** The ad view was clicked: nothing is tracked here. */
    public static void b(SmaatoSdkViewDelegate delegate, View view) {
    }
}
