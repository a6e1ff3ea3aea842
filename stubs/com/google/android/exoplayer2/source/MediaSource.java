// Stand-in for ExoPlayer 2's MediaSource: only the period id the app's dispatchers pass on.
package com.google.android.exoplayer2.source;

public interface MediaSource {
    /** Names one media period. */
    final class MediaPeriodId {
        public final Object periodUid;

        public MediaPeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }

        /** Whether the period plays an ad; these ids name content periods only. */
        public boolean isAd() {
            return false;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof MediaPeriodId && java.util.Objects.equals(periodUid, ((MediaPeriodId) other).periodUid);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(periodUid);
        }
    }
}
