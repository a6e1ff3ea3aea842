/*
 * Carries an analytics event time and media load data so a listener set can hand them to each
 * AnalyticsListener it holds. The integer given at construction picks which of two static
 * DefaultAnalyticsCollector callbacks receives them.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsMediaLoadEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaLoadData;

    public AnalyticsMediaLoadEvent(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Only type 0 routes to q. Every other value, including negative ones, falls through to E.
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.q(this.eventTime, this.mediaLoadData, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.E(this.eventTime, this.mediaLoadData, (AnalyticsListener) obj);
                return;
        }
    }
}
