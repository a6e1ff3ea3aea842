// Stand-in for ExoPlayer 2's DefaultAnalyticsCollector: nothing is collected here.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.Clock;

public class DefaultAnalyticsCollector {
    public final Clock clock;

    public DefaultAnalyticsCollector(Clock clock) {
        this.clock = clock;
    }

    /** The collector's release step, run on its thread: nothing is held here. */
    public static void h0(DefaultAnalyticsCollector collector) {
    }
}
