package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.norsalix.art.database.entity.AchievementInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Room DAO of the achievement_info table; PaintingDataBase_Impl creates it lazily through DaoInitializer.
 */
public final class AchievementDataBaseDao {
    public final RoomDatabase database;

    public final QueryAdapter insertAdapter;

    public AchievementDataBaseDao(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "__db");
        this.database = database;
        this.insertAdapter = new QueryAdapter(0);
    }

    /** Inserts the row, replacing a row with the same key, and returns its row id. */
    public final long insert(AchievementInfo achievementInfo) {
        Intrinsics.checkNotNullParameter(achievementInfo, "achievementInfo");
        return ((Number) DBUtil.performBlocking(this.database, false, true, new EntityInsertAction(this.insertAdapter, achievementInfo))).longValue();
    }
}
