// Stand-in for ExoPlayer 2's ProgressiveMediaExtractor: only the members the app's callbacks name; nothing plays.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.analytics.PlayerId;

/** Extracts samples from a progressive stream. */
public interface ProgressiveMediaExtractor {
    interface Factory {
        ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId);
    }
}
