// Stand-in for the BidMachine SDK's copy of media3's DefaultAnalyticsCollector: nothing is
// collected here.
package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.common.util.Clock;

public class DefaultAnalyticsCollector {
    public final Clock clock;

    public DefaultAnalyticsCollector(Clock clock) {
        this.clock = clock;
    }

    /** The collector's release step, run on its thread: nothing is held here. */
    public static void s(DefaultAnalyticsCollector collector) {
    }
}
