/*
 * Captures an event time, an exception and a type code so that a ListenerSet can replay one
 * analytics callback to each listener in turn. invoke casts each listener to AnalyticsListener and
 * passes the captured time, exception and listener to one of four static DefaultAnalyticsCollector
 * methods, chosen by the type.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ExceptionEventInvoker implements ListenerSet.Event {
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception exception;

    public ExceptionEventInvoker(AnalyticsListener.EventTime eventTime, Exception exc, int i) {
        this.type = i;
        this.eventTime = eventTime;
        this.exception = exc;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.type;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Codes 0, 1 and 2 each select their own method; any other value, negative ones included,
        // falls to the default branch.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.Y(this.eventTime, this.exception, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.v(this.eventTime, this.exception, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.d(this.eventTime, this.exception, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.f0(this.eventTime, this.exception, analyticsListener);
                return;
        }
    }
}
