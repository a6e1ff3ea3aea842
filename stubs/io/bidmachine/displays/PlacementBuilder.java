// Stand-in for the BidMachine SDK's PlacementBuilder: only the members the app's callbacks name; nothing is sent anywhere.
package io.bidmachine.displays;

import io.bidmachine.CustomParams;
import io.bidmachine.protobuf.sdk.Placement;

public final class PlacementBuilder {
    /** Puts the custom parameters on the placement. */
    public static void a(Placement.Builder builder, CustomParams params) {
        builder.customParams.putAll(params.params);
    }
}
