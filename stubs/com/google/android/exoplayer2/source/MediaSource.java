// Stand-in for ExoPlayer 2's MediaSource: only the period id the app's dispatchers pass on.
package com.google.android.exoplayer2.source;

public interface MediaSource {
    /** Names one media period. */
    final class MediaPeriodId {
        public final Object periodUid;

        public MediaPeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
