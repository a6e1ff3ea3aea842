// Stand-in for BidMachine's bundled media3 copy of ProgressiveMediaExtractor: only the members the app's callbacks name; nothing plays.
package io.bidmachine.media3.exoplayer.source;

import io.bidmachine.media3.exoplayer.analytics.PlayerId;

/** Extracts samples from a progressive stream. */
public interface ProgressiveMediaExtractor {
    interface Factory {
        ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId);
    }
}
