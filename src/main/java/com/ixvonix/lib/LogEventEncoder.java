/*
 * Encodes a LogEventData as two named fields, its source and its dropped flag, through the encoder
 * context passed in. Each field has a descriptor built once when the class loads.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements O30 {
    public static final LogEventEncoder INSTANCE;
    public static final KB LOG_SOURCE_DESCRIPTOR;
    public static final KB LOG_EVENT_DROPPED_DESCRIPTOR;

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value and context are cast without checks, so any other types throw
        // ClassCastException.
        LogEventData event = (LogEventData) value;
        P30 encoderContext = (P30) context;
        String source = event.source;
        encoderContext.c(LOG_SOURCE_DESCRIPTOR, source);
        encoderContext.c(LOG_EVENT_DROPPED_DESCRIPTOR, event.eventDropped);

    }

    static {
        INSTANCE = new LogEventEncoder();
        // Each descriptor carries a one-entry map keyed by ProtoTag.class: TimeSpanKey 1 for
        // logSource and 2 for logEventDropped, so the two fields get distinct tags.
        HashMap sourceProperties = MapUtils.singleEntryMap(ProtoTag.class, new TimeSpanKey(1));
        LOG_SOURCE_DESCRIPTOR = new KB("logSource", com.facebook.g.c(sourceProperties));
        HashMap droppedProperties = MapUtils.singleEntryMap(ProtoTag.class, new TimeSpanKey(2));
        LOG_EVENT_DROPPED_DESCRIPTOR = new KB("logEventDropped", com.facebook.g.c(droppedProperties));
    }


}
