// Stand-in for the Smaato SDK's Open Measurement tracker of a web view ad.
package com.smaato.sdk.core.openmeasurement;

public class OMWebViewViewabilityTracker {
    public boolean stopped;

    /** Stops tracking. */
    public static void a(OMWebViewViewabilityTracker tracker) {
        tracker.stopped = true;
    }
}
