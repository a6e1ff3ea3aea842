// Stand-in for Google datatransport's dropped-events reader (renamed StoreCallback): groups the rows
// (log_source, reason, events_dropped_count) by log source and builds the upload's metrics.
package com.ixvonix.lib;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StoreCallback implements EventStore.CursorReader<Object> {
    public final EventStore store;
    public final Map<Object, Object> bySource;
    public final MetricsBuilder builder;
    public final int kind;

    public StoreCallback(EventStore store, Map<Object, Object> bySource, MetricsBuilder builder, int kind) {
        this.store = store;
        this.bySource = bySource;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            // Indexes DropReason by the stored number; the library matches reason numbers instead
            // and treats unknown ones as REASON_UNKNOWN.
            Object[] drop = {DropReason.values()[cursor.getInt(1)], cursor.getLong(2)};
            List<Object> drops = (List<Object>) bySource.get(source);
            if (drops == null) {
                drops = new ArrayList<>();
                bySource.put(source, drops);
            }
            drops.add(drop);
        }
        for (Map.Entry<Object, Object> entry : bySource.entrySet()) {
            builder.logSourceMetrics.add(new Object[]{entry.getKey(), entry.getValue()});
        }
        return builder.build();
    }
}
