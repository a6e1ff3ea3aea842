package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final int callbackType;
    public final AnalyticsListener.EventTime eventTime;
    public final int intParam;
    public final long longParam;
    public final long secondLongParam;

    /**
     * The callback type is the last constructor argument, not the first.
     */
    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int i, long j, long j2, int i2) {
        this.callbackType = i2;
        this.eventTime = eventTime;
        this.intParam = i;
        this.longParam = j;
        this.secondLongParam = j2;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.callbackType) {
            case 0:
                DefaultAnalyticsCollector.A(this.eventTime, this.intParam, this.longParam, this.secondLongParam, (AnalyticsListener) obj);
                break;
            default:
                DefaultAnalyticsCollector.I(this.eventTime, this.intParam, this.longParam, this.secondLongParam, (AnalyticsListener) obj);
                break;
        }
    }
}
