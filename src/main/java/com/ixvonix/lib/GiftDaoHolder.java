package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.norsalix.art.database.entity.Gift;

import kotlin.jvm.internal.Intrinsics;

/**
 * Room DAO of the gift_info table; PaintingDataBase_Impl creates it lazily through DaoInitializer.
 */
public final class GiftDaoHolder {
    public final RoomDatabase database;

    public final QueryAdapter insertAdapter;

    public GiftDaoHolder(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "__db");
        this.database = database;
        this.insertAdapter = new QueryAdapter(2);
    }

    /** Inserts the row, replacing a row with the same key, and returns its row id. */
    public final long insert(Gift gift) {
        Intrinsics.checkNotNullParameter(gift, "gift");
        return ((Number) DBUtil.performBlocking(this.database, false, true, new EntityInsertAction(this.insertAdapter, gift))).longValue();
    }
}
