package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Room DAO of the badge_info table; PaintingDataBase_Impl creates it lazily through DaoInitializer.
 */
public final class BadgeDao {
    public final RoomDatabase database;

    public final QueryAdapter insertAdapter;

    public BadgeDao(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "__db");
        this.database = database;
        this.insertAdapter = new QueryAdapter(10);
    }

    /** Inserts the row, replacing a row with the same key, and returns its row id. */
    public final long insert(BadgeInfo badgeInfo) {
        Intrinsics.checkNotNullParameter(badgeInfo, "badgeInfo");
        return ((Number) DBUtil.performBlocking(this.database, false, true, new EntityInsertAction(this.insertAdapter, badgeInfo))).longValue();
    }
}
