// Stand-in for the BidMachine SDK's NativeAdOverlayContainer: only the click handler of its
// privacy icon.
package io.bidmachine.nativead.view;

import android.view.View;

import io.bidmachine.PrivacySheetData;

public class NativeAdOverlayContainer {
    /** The privacy icon was clicked: the privacy sheet opens. */
    public static void a(PrivacySheetData data, View view) {
        data.shown = true;
    }
}
