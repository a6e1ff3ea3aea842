package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Room DAO of the module_event_info table; PaintingDataBase_Impl creates it lazily through DaoInitializer.
 */
public final class ModuleEventDao {
    public final RoomDatabase database;

    public final QueryAdapter insertAdapter;

    public ModuleEventDao(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "__db");
        this.database = database;
        this.insertAdapter = new QueryAdapter(8);
    }

    /** Inserts the row, replacing a row with the same key, and returns its row id. */
    public final long insert(ModuleEventInfo moduleEventInfo) {
        Intrinsics.checkNotNullParameter(moduleEventInfo, "moduleEventInfo");
        return ((Number) DBUtil.performBlocking(this.database, false, true, new EntityInsertAction(this.insertAdapter, moduleEventInfo))).longValue();
    }
}
