/*
 * Holds a target, an extra and a long value captured at construction, and hands them to whichever
 * callback interface the caller uses it as. These include a Play services task continuation, a
 * session-preparation result callback, two media-player listener events, a guarded block, a SQLite
 * database function and one further library callback. Only invoke looks at kind; every other
 * method casts target and extra to the types its use needs, so the object must be built with
 * matching types.
 */
package com.ixvonix.lib;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;

import java.util.HashMap;

public final class DispatchTask2 implements Continuation, ResultCallback2, ListenerSet.Event,
        io.bidmachine.media3.common.util.ListenerSet.Event, GuardedBlock, DatabaseFunction, com.zmaticoo.sdk.video.guava.we {
    public final int kind;
    public final Object target;
    public final long value;
    public final Object extra;

    /**
     * The two constructors differ only in where the long and the extra appear in the argument
     * list, and both fill the same four fields.
     */
    public DispatchTask2(Object obj, long j, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.value = j;
        this.extra = obj2;
    }

    public DispatchTask2(Object obj, Object obj2, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
        this.value = j;
    }

    @Override
    public void onResult(SearchResult2 searchResult2) {
        ((NativeComponent) searchResult2.get()).prepareSession((String) this.target, this.value, (StaticSessionData) this.extra);
    }

    @Override
    public void a(Object obj) {
        long value = this.value;
        com.zmaticoo.sdk.video.guava.p0 p = (com.zmaticoo.sdk.video.guava.p0) obj;
        com.zmaticoo.sdk.video.guava.q6.a((com.zmaticoo.sdk.video.guava.n0) this.target, this.extra, value, p);
    }

    @Override
    public Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        int reason = ((LogDropReason) this.extra).code;
        String valueOf = Integer.toString(reason);
        Object obj2 = this.target;
        String[] strArr = {(String) obj2, valueOf};
        String str = "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?";
        Cursor rawQuery = sQLiteDatabase.rawQuery(str, strArr);
        boolean z;
        try {
            // Closing in finally releases the cursor even if getCount throws.
            z = rawQuery.getCount() > 0;
        } finally {
            rawQuery.close();
        }
        long j = this.value;
        if (z) {
            // The amount is joined into the SQL text as a number, while the source and reason stay
            // bound parameters.
            sQLiteDatabase.execSQL(TextConcat.join(j, "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ", " WHERE log_source = ? AND reason = ?"), new String[]{(String) obj2, Integer.toString(reason)});
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", (String) obj2);
            contentValues.put("reason", Integer.valueOf(reason));
            contentValues.put("events_dropped_count", Long.valueOf(j));
            sQLiteDatabase.insert("log_event_dropped", null, contentValues);
        }
        return null;
    }

    @Override
    public Object then(Task task) {
        ConfigSettings configSettings = (ConfigSettings) this.target;
        long j = this.value;
        HashMap hashMap = (HashMap) this.extra;
        return configSettings.fetchWithCache(task, j, hashMap);
    }

    @Override
    public Object execute() {
        UploadRunner uploadRunner = (UploadRunner) this.target;
        long time = uploadRunner.clock.getTime() + this.value;
        EventRepository eventRepository = (EventRepository) uploadRunner.store;
        TransportTarget transportTarget = (TransportTarget) this.extra;
        eventRepository.getClass();
        eventRepository.record(new NextCallTime(time, transportTarget));
        return null;
    }

    @Override
    public void invoke(Object obj) {
        // Kind 2 goes to the ExoPlayer analytics collector and any other kind to the media3
        // collector in the io.bidmachine package, in both cases with target as the event time.
        switch (this.kind) {
            case 2:
                AnalyticsListener listener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.O((AnalyticsListener.EventTime) this.target, this.extra, this.value, listener);
                return;
            default:
                io.bidmachine.media3.exoplayer.analytics.AnalyticsListener mediaListener = (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) obj;
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.s0((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target,
                        this.extra, this.value, mediaListener);
                return;
        }
    }
}
