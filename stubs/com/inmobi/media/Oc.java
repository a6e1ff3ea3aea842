// Stand-in for the InMobi SDK's internal class Oc: only the step the app's copied code calls;
// nothing happens here.
package com.inmobi.media;

import com.inmobi.commons.core.configs.AdConfig;

public class Oc {
    public static void b(h unit, AdConfig config, Pc request, L4 logger) {
    }
}
