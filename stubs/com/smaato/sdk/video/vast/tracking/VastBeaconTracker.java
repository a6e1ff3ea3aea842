// Stand-in for the Smaato SDK's VastBeaconTracker: keeps the beacons fired.
package com.smaato.sdk.video.vast.tracking;

import java.util.HashSet;
import java.util.Set;


public class VastBeaconTracker {
    public final Set<Object> fired = new HashSet<>();

    public static void a(VastBeaconTracker tracker, Set beacons) {
        tracker.fired.addAll(beacons);
    }
}
