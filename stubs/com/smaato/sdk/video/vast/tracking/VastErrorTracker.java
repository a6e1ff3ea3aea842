// Stand-in for the Smaato SDK's VastErrorTracker: keeps the error URLs fired.
package com.smaato.sdk.video.vast.tracking;

import java.util.ArrayList;
import java.util.List;


public class VastErrorTracker {
    public final List<String> fired = new ArrayList<>();

    public static void a(VastErrorTracker tracker, String url) {
        tracker.fired.add(url);
    }
}
