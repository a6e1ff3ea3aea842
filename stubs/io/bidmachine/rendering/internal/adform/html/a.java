// Stand-in for the BidMachine SDK's internal HTML ad form (a): nothing is rendered here.
package io.bidmachine.rendering.internal.adform.html;

import io.bidmachine.iab.mraid.MraidPlacementType;

public class a {
    /** The renamed MRAID set-up step. */
    public static void E(a form, MraidPlacementType placementType, String html, String baseUrl) {
    }
}
