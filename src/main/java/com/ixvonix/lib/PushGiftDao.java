package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.norsalix.art.database.entity.PushGift;

import kotlin.jvm.internal.Intrinsics;

/**
 * Room DAO of the push_gift_info table; PaintingDataBase_Impl creates it lazily through DaoInitializer.
 */
public final class PushGiftDao {
    public final RoomDatabase database;

    public final QueryAdapter insertAdapter;

    public PushGiftDao(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "__db");
        this.database = database;
        this.insertAdapter = new QueryAdapter(3);
    }

    /** Inserts the row, replacing a row with the same key, and returns its row id. */
    public final long insert(PushGift pushGift) {
        Intrinsics.checkNotNullParameter(pushGift, "pushGift");
        return ((Number) DBUtil.performBlocking(this.database, false, true, new EntityInsertAction(this.insertAdapter, pushGift))).longValue();
    }
}
