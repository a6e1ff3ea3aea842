/*
 * Wraps one analytics callback so a ListenerSet can replay it on each listener it holds. The
 * object is built either with timing values or with decoder counters, and invoke picks the path by
 * whether counters is null. Both paths cast the listener to AnalyticsListener and hand the stored
 * event time to a static DefaultAnalyticsCollector method.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * Delivers one analytics event to a listener: a timing event (callback type 0 calls A, any other
 * calls I), or, when made with decoder counters, a decoder-counter event. Kinds 0 to 2 call w, q
 * and R; 3 or any other value calls a.
 */
public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final int callbackType;
    public final AnalyticsListener.EventTime eventTime;
    public final int intParam;
    public final long longParam;
    public final long secondLongParam;
    public final int kind;
    public final DecoderCounters counters;

    /**
     * Timing form: i2 selects the callback, and counters stays null, so invoke never reaches the
     * decoder switch.
     */
    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int i, long j, long j2, int i2) {
        this.callbackType = i2;
        this.eventTime = eventTime;
        this.intParam = i;
        this.longParam = j;
        this.secondLongParam = j2;
        this.kind = 0;
        this.counters = null;
    }

   /**
    * Decoder form: counters should be non-null. If it is null, invoke takes the timing path with
    * callbackType 0 and calls A with zero values.
    */
   public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, DecoderCounters counters, int kind) {
      this.kind = kind;
      this.eventTime = eventTime;
      this.counters = counters;
      this.callbackType = 0;
      this.intParam = 0;
      this.longParam = 0;
      this.secondLongParam = 0;
   }

    @Override
    public final void invoke(Object obj) {
        // The null check decides the path, not kind, because kind is also 0 in timing events.
        if (this.counters != null) {
            invokeDecoderEvent(obj);
            return;
        }
        switch (this.callbackType) {
            case 0:
                DefaultAnalyticsCollector.A(this.eventTime, this.intParam, this.longParam, this.secondLongParam, (AnalyticsListener) obj);
                break;
            default:
                DefaultAnalyticsCollector.I(this.eventTime, this.intParam, this.longParam, this.secondLongParam, (AnalyticsListener) obj);
                break;
        }
    }

   private void invokeDecoderEvent(Object listenerObject) {
      // A listener of any other type makes this cast throw ClassCastException.
      AnalyticsListener listener = (AnalyticsListener)listenerObject;
      AnalyticsListener.EventTime eventTime = this.eventTime;
      DecoderCounters counters = this.counters;
      switch(this.kind) {
      case 0:
         DefaultAnalyticsCollector.w(eventTime, counters, listener);
         break;
      case 1:
         DefaultAnalyticsCollector.q(eventTime, counters, listener);
         break;
      case 2:
         DefaultAnalyticsCollector.R(eventTime, counters, listener);
         break;
      case 3:
      default:
         DefaultAnalyticsCollector.a(eventTime, counters, listener);
      }

   }
}
