// Stand-in for the Amazon APS SDK's DTBMetricsConfiguration: only the step the app's copied code calls.
package com.amazon.device.ads;

public class DTBMetricsConfiguration {
    /** Its remote-config fetch: there is none to fetch here. */
    public static void a(DTBMetricsConfiguration target) {
    }
}
