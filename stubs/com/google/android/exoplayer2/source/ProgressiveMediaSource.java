// Stand-in for ExoPlayer 2's ProgressiveMediaSource: only the members the app's callbacks name; nothing plays.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class ProgressiveMediaSource {
    public static final class Factory {
        /** An extractor over the factory's extractors for the player. */
        public static ProgressiveMediaExtractor a(ExtractorsFactory extractorsFactory, PlayerId playerId) {
            return new ProgressiveMediaExtractor() {
            };
        }
    }
}
