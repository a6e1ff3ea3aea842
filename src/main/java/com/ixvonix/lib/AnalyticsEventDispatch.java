/*
 * Packages an analytics event time and event name so that a ListenerSet can deliver them to each
 * listener in turn. Each listener is cast to AnalyticsListener and passed, with both values, to
 * one of two static DefaultAnalyticsCollector methods.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatch implements ListenerSet.Event {
    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, String eventName, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.eventName = eventName;
    }

    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String eventName;

    @Override public final void invoke(Object listener) {
        // Kind 0 uses i0; every other kind uses T.
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.i0(eventTime, eventName, (AnalyticsListener) listener);
                break;
            default:
                DefaultAnalyticsCollector.T(eventTime, eventName, (AnalyticsListener) listener);
                break;
        }
    }

}
