// Stand-in for the PubMatic SDK's internal class POBCTAOverlayHandler: only its click handler.
package com.pubmatic.sdk.common.ctaoverlay;

import android.view.View;

public class POBCTAOverlayHandler {
    /** How many clicks reached this view. */
    public int clickCount;

    /** A click on the SDK's view: counted, as the SDK's click tracking would. */
    public static void b(POBCTAOverlayHandler target, View view) {
        target.clickCount++;
    }
}
