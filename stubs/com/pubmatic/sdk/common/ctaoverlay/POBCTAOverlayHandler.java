// Stand-in for the PubMatic SDK's internal class POBCTAOverlayHandler: only its click handler.
package com.pubmatic.sdk.common.ctaoverlay;

import android.view.View;

public class POBCTAOverlayHandler {
    /** A click on the SDK's view: nothing is tracked here. */
    public static void b(POBCTAOverlayHandler target, View view) {
    }
}
