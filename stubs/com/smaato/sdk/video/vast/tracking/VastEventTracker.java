// Stand-in for the Smaato SDK's VastEventTracker and its renamed filter (b): which tracking
// events are still to be sent.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.Tracking;

import java.util.HashSet;
import java.util.Set;

public class VastEventTracker {
    public final Set<String> sentUrls = new HashSet<>();

    /** True for a tracking event whose URL has not been sent yet. */
    public static boolean b(VastEventTracker tracker, Tracking tracking) {
        return tracking.url != null && !tracker.sentUrls.contains(tracking.url);
    }

    /** Sends the tracking event once: its URL is marked sent (no network here). */
    public static void c(VastEventTracker tracker, Tracking tracking, com.smaato.sdk.video.vast.tracking.macro.PlayerState playerState) {
        if (b(tracker, tracking)) {
            tracker.sentUrls.add(tracking.url);
        }
    }
}
