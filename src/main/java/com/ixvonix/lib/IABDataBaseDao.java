package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.norsalix.art.database.entity.IabInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Room DAO of the iab_info table; PaintingDataBase_Impl creates it lazily through DaoInitializer.
 */
public final class IABDataBaseDao {
    public final RoomDatabase database;

    public final QueryAdapter insertAdapter;

    public IABDataBaseDao(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "__db");
        this.database = database;
        this.insertAdapter = new QueryAdapter(9);
    }

    /** Inserts the row, replacing a row with the same key, and returns its row id. */
    public final long insert(IabInfo iabInfo) {
        Intrinsics.checkNotNullParameter(iabInfo, "iabInfo");
        return ((Number) DBUtil.performBlocking(this.database, false, true, new EntityInsertAction(this.insertAdapter, iabInfo))).longValue();
    }
}
