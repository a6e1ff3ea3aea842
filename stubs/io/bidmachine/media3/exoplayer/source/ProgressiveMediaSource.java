// Stand-in for BidMachine's bundled media3 copy of ProgressiveMediaSource: only the members the app's callbacks name; nothing plays.
package io.bidmachine.media3.exoplayer.source;

import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.extractor.ExtractorsFactory;

public final class ProgressiveMediaSource {
    public static final class Factory {
        /** An extractor over the factory's extractors for the player. */
        public static ProgressiveMediaExtractor a(ExtractorsFactory extractorsFactory, PlayerId playerId) {
            return new ProgressiveMediaExtractor() {
            };
        }
    }
}
