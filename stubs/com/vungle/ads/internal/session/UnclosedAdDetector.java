// Stand-in for the Vungle SDK's UnclosedAdDetector: keeps the ads still open.
package com.vungle.ads.internal.session;

import java.util.LinkedHashSet;
import java.util.Set;


public class UnclosedAdDetector {
    public final Set<String> openAds = new LinkedHashSet<>();

    /** Marks the ad closed. */
    public static void a(UnclosedAdDetector detector, String adId) {
        detector.openAds.remove(adId);
    }
}
