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

        public static Period a(Bundle bundle) {
            return new Period(bundle.getInt("window_index", 0));
        }
    }
}
