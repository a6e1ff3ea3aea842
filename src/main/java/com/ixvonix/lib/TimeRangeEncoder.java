/*
 * A singleton encoder that writes a TimeRangeData's startMs and endMs as two named fields into a
 * DataEncoderContext. Both field descriptors are built once in the static initialiser.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeEncoder
implements ValueEncoder {
    public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();
    public static final EncoderField startMsDescriptor;
    public static final EncoderField endMsDescriptor;

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        TimeRangeData timeRangeData = (TimeRangeData)object;
        DataEncoderContext dataEncoderContext = (DataEncoderContext)object2;
        long startMs = timeRangeData.startMs;
        dataEncoderContext.add(startMsDescriptor, startMs);
        dataEncoderContext.add(endMsDescriptor, timeRangeData.endMs);
    }

    static {
        // Each descriptor carries a map keyed by TimeSpanKey.class whose property factory is
        // numbered 1 for startMs and 2 for endMs, which keeps the two fields distinct.
        HashMap map = FormatNames.hashMapOf(TimeSpanKey.class, new FieldPropertyFactory(1));
        startMsDescriptor = new EncoderField("startMs", com.facebook.g.c(map));
        HashMap map1 = FormatNames.hashMapOf(TimeSpanKey.class, new FieldPropertyFactory(2));
        endMsDescriptor = new EncoderField("endMs", com.facebook.g.c(map1));
    }
}
