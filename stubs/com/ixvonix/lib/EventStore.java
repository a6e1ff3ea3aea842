// Stand-in for Google datatransport's SQLite event store (renamed EventStore) as the app's copied
// store code reads it: its database, wall clock, clean-up age and dropped-event counts.
package com.ixvonix.lib;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.datatransport.runtime.time.Clock;

public class EventStore {
    private final SQLiteOpenHelper helper;
    public final Clock wallClock;
    public final Config config;

    public EventStore(SQLiteOpenHelper helper, Clock wallClock, long eventCleanUpAge) {
        this.helper = helper;
        this.wallClock = wallClock;
        this.config = new Config(eventCleanUpAge);
    }

    public SQLiteDatabase getDb() {
        return helper.getWritableDatabase();
    }

    /** Adds [count] to the dropped events of [logSource] for [reason]. */
    public void recordLogEventDropped(int count, DropReason reason, String logSource) {
        SQLiteDatabase db = getDb();
        String[] args = {logSource, Integer.toString(reason.ordinal())};
        Cursor cursor = db.rawQuery("SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        try {
            if (cursor.moveToNext()) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[]{count, logSource, reason.ordinal()});
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", reason.ordinal());
                values.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, values);
            }
        } finally {
            cursor.close();
        }
    }

    /** Reads [cursor] with [reader] and closes it. */
    public static <T> T readCursor(Cursor cursor, CursorReader<T> reader) {
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Reads a query's rows into one result. */
    public interface CursorReader<T> {
        T apply(Cursor cursor);
    }

    /** The store's settings. */
    public static final class Config {
        public final long eventCleanUpAge;

        public Config(long eventCleanUpAge) {
            this.eventCleanUpAge = eventCleanUpAge;
        }
    }
}
