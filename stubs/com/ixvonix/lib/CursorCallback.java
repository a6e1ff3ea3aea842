// Stand-in for Google datatransport's transport-context reader (renamed CursorCallback): the rows
// (_id, backend_name, priority, extras) as TransportInfo.
package com.ixvonix.lib;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class CursorCallback implements EventStore.CursorReader<Object> {
    public final int kind;

    public CursorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Cursor cursor) {
        List<TransportInfo> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            contexts.add(new TransportInfo(cursor.getString(1), cursor.getInt(2), cursor.isNull(3) ? null : cursor.getBlob(3)));
        }
        return contexts;
    }
}
