package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * Delivers one decoder-counter event to a listener. Kinds 0 to 2 call w, q and R; 3 or any other
 * value calls a.
 */
public final class AnalyticsEventInvoker implements ListenerSet.Event {
   public final int kind;
   public final AnalyticsListener.EventTime eventTime;
   public final DecoderCounters counters;

   public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, DecoderCounters counters, int kind) {
      this.kind = kind;
      this.eventTime = eventTime;
      this.counters = counters;
   }

   @Override
   public final void invoke(Object listenerObject) {
      // The object must be an AnalyticsListener, or the cast throws.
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
