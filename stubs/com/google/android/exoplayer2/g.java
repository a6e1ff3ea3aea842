// Stand-in for ExoPlayer 2's renamed player implementation (g): its analytics collector (c) keeps the period queue.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;


import java.util.List;

public class g {
    public final Collector c = new Collector();

    /** Keeps the player's media period queue and the reading period. */
    public static class Collector {
        public List<MediaSource.MediaPeriodId> queue;
        public MediaSource.MediaPeriodId readingPeriod;

        public void updateMediaPeriodQueueInfo(List<MediaSource.MediaPeriodId> queue, MediaSource.MediaPeriodId readingPeriod) {
            this.queue = queue;
            this.readingPeriod = readingPeriod;
        }
    }
}
