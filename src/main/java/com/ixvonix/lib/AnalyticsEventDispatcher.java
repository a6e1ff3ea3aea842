/*
 * Wraps one analytics event as a ListenerSet.Event. It stores an event time and an integer
 * selector, and each time the listener set invokes it for a listener, the selector picks which
 * static DefaultAnalyticsCollector callback gets that time and listener.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventDispatcher implements ListenerSet.Event {
    /**
     * Fixed at construction, this value picks the callback in invoke.
     */
    public final int eventId;
    public final AnalyticsListener.EventTime eventTime;

    /**
     * The time comes before the selector here, the reverse of the field order.
     */
    public AnalyticsEventDispatcher(AnalyticsListener.EventTime eventtime, int eventId) {
        this.eventId = eventId;
        this.eventTime = eventtime;
    }

    @Override
    public final void invoke(Object analyticslistener) {
        // Selectors 0 to 5 each reach their own callback. Any other value, negatives included,
        // falls through to the default branch rather than failing.
        switch (this.eventId) {
            case 0:
                DefaultAnalyticsCollector.l0(this.eventTime, (AnalyticsListener) analyticslistener);
                break;
            case 1:
                DefaultAnalyticsCollector.I(this.eventTime, (AnalyticsListener) analyticslistener);
                break;
            case 2:
                DefaultAnalyticsCollector.j(this.eventTime, (AnalyticsListener) analyticslistener);
                break;
            case 3:
                DefaultAnalyticsCollector.N(this.eventTime, (AnalyticsListener) analyticslistener);
                break;
            case 4:
                DefaultAnalyticsCollector.B(this.eventTime, (AnalyticsListener) analyticslistener);
                break;
            case 5:
                DefaultAnalyticsCollector.r0(this.eventTime, (AnalyticsListener) analyticslistener);
                break;
            default:
                DefaultAnalyticsCollector.k0(this.eventTime, (AnalyticsListener) analyticslistener);
                break;
        }
    }
}
