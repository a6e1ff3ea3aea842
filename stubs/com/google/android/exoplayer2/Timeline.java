// Stand-in for ExoPlayer 2's Timeline with its Window and Period: the renamed readers (a) read the window and period counts.
package com.google.android.exoplayer2;

import android.os.Bundle;


public class Timeline implements Bundleable {
    public final int windowCount;
    public final int periodCount;

    public Timeline(int windowCount, int periodCount) {
        this.windowCount = windowCount;
        this.periodCount = periodCount;
    }

    /** Whether the timeline has no windows. */
    public boolean isEmpty() {
        return windowCount == 0;
    }

    /** Fills period with the period of uid; this timeline keeps no periods, so it stays as it is. */
    public Period getPeriodByUid(Object uid, Period period) {
        return period;
    }

    public static Timeline a(Bundle bundle) {
        return new Timeline(bundle.getInt("window_count", 0), bundle.getInt("period_count", 0));
    }

    /** One window. */
    public static final class Window implements Bundleable {
        public final long durationUs;

        public Window(long durationUs) {
            this.durationUs = durationUs;
        }

        public static Window a(Bundle bundle) {
            return new Window(bundle.getLong("duration_us", 0L));
        }
    }

    /** One period. */
    public static final class Period implements Bundleable {
        public final int windowIndex;

        public Period(int windowIndex) {
            this.windowIndex = windowIndex;
        }

        /** Where the period starts in its window, in microseconds. */
        public long positionInWindowUs;

        public long getPositionInWindowUs() {
            return positionInWindowUs;
        }

        public static Period a(Bundle bundle) {
            return new Period(bundle.getInt("window_index", 0));
        }
    }
}
