package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.norsalix.art.database.entity.LuckyFlopCountInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Room DAO of the lucky_flop_count_info table; PaintingDataBase_Impl creates it lazily through DaoInitializer.
 */
public final class FlopCountDao {
    public final RoomDatabase database;

    public final QueryAdapter insertAdapter;

    public FlopCountDao(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "__db");
        this.database = database;
        this.insertAdapter = new QueryAdapter(12);
    }

    /** Inserts the row, replacing a row with the same key, and returns its row id. */
    public final long insert(LuckyFlopCountInfo luckyFlopCountInfo) {
        Intrinsics.checkNotNullParameter(luckyFlopCountInfo, "luckyFlopCountInfo");
        return ((Number) DBUtil.performBlocking(this.database, false, true, new EntityInsertAction(this.insertAdapter, luckyFlopCountInfo))).longValue();
    }
}
