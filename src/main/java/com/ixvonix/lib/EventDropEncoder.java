/*
 * Singleton encoder that writes a DroppedEventsInfo as two named fields: first its dropped-event
 * count as a long under eventsDroppedCount, then its reason as an object under reason. Both
 * arguments are cast, so other types throw ClassCastException.
 */
package com.ixvonix.lib;

import java.io.IOException;

public final class EventDropEncoder implements DataEncoder {
    public static final EventDropEncoder INSTANCE = new EventDropEncoder();
    /**
     * Each field descriptor carries a one-entry property map keyed by TimeSpanKey, built by
     * FieldPropertyFactory with 1 here and 3 for REASON.
     */
    public static final EncoderField EVENTS_DROPPED_COUNT = new EncoderField("eventsDroppedCount", com.facebook.g.c(FormatNames.singletonMap(TimeSpanKey.class, new FieldPropertyFactory(1))));
    public static final EncoderField REASON = new EncoderField("reason", com.facebook.g.c(FormatNames.singletonMap(TimeSpanKey.class, new FieldPropertyFactory(3))));

    @Override // com.ixvonix.lib.DataEncoder
    public final void encode(Object value, Object encoderContext) throws IOException {
        DroppedEventsInfo info = (DroppedEventsInfo) value;
        DataEncoderContext dataEncoderContext = (DataEncoderContext) encoderContext;
        dataEncoderContext.addLong(EVENTS_DROPPED_COUNT, info.eventsDroppedCount);
        DropReason reason = info.reason;
        dataEncoderContext.addObject(REASON, reason);
    }
}
