// Stand-in for the Smaato SDK's NativeAdRendererImpl: only the click handler of an ad's views.
package com.smaato.sdk.nativead.view;

import android.view.View;

public class NativeAdRendererImpl {
    /** A view of the ad was clicked: nothing is tracked here. */
    public static void b(NativeAdRendererImpl renderer, View view) {
    }
}
