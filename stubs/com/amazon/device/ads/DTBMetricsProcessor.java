// Stand-in for the Amazon APS SDK's DTBMetricsProcessor: only the step the app's copied code calls.
package com.amazon.device.ads;

public class DTBMetricsProcessor {
    /** Its metrics upload: nothing is sent here. */
    public static void b(DTBMetricsProcessor target) {
    }
}
