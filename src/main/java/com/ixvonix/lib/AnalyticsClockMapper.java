/*
 * Adapts one of two static ExoPlayer.Builder calls into the one-argument apply of xG. The
 * AnalyticsCollector is bound up front, so callers supply only the Clock.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;

public final class AnalyticsClockMapper implements xG {

    public final int kind;
    public final AnalyticsCollector collector;

    public AnalyticsClockMapper(AnalyticsCollector analyticsCollector, int i) {
        this.kind = i;
        this.collector = analyticsCollector;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 calls t; every other value, negatives included, falls through to g.
        switch (this.kind) {
            case 0:
                return ExoPlayer.Builder.t(this.collector, (Clock) obj);
            default:
                return ExoPlayer.Builder.g(this.collector, (Clock) obj);
        }
    }
}
