/*
 * Delivers a media metadata event to one analytics listener, with the target chosen by kind. Kind
 * 0 calls DefaultAnalyticsCollector.H, and every other kind calls n0. Both calls receive the
 * stored event time, the metadata and the listener.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.MediaMetadata;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class MetadataEvent implements ListenerSet.Event {
    public final int kind;
    public final MediaMetadata metadata;
    public final AnalyticsListener.EventTime eventTime;

    public MetadataEvent(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.metadata = mediaMetadata;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        // The listener set passes each registered listener as an Object, so it is cast before
        // dispatch.
        AnalyticsListener listener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.H(this.eventTime, this.metadata, listener);
                return;
            default:
                DefaultAnalyticsCollector.n0(this.eventTime, this.metadata, listener);
                return;
        }
    }
}
