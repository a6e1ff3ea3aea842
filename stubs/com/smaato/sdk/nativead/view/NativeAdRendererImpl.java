// Stand-in for the Smaato SDK's NativeAdRendererImpl: only the click handler of an ad's views.
package com.smaato.sdk.nativead.view;

import android.view.View;

public class NativeAdRendererImpl {
    public int clickCount;

    /** A view of the ad was clicked: counted, as the SDK's click tracking would. */
    public static void b(NativeAdRendererImpl renderer, View view) {
        renderer.clickCount++;
    }
}
