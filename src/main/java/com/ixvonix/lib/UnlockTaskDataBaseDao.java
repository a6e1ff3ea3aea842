package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.norsalix.art.database.entity.UnlockTaskInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Room DAO of the unlock_task_info table; PaintingDataBase_Impl creates it lazily through DaoInitializer.
 */
public final class UnlockTaskDataBaseDao {
    public final RoomDatabase database;

    public final QueryAdapter insertAdapter;

    public UnlockTaskDataBaseDao(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "__db");
        this.database = database;
        this.insertAdapter = new QueryAdapter(6);
    }

    /** Inserts the row, replacing a row with the same key, and returns its row id. */
    public final long insert(UnlockTaskInfo unlockTaskInfo) {
        Intrinsics.checkNotNullParameter(unlockTaskInfo, "unlockTaskInfo");
        return ((Number) DBUtil.performBlocking(this.database, false, true, new EntityInsertAction(this.insertAdapter, unlockTaskInfo))).longValue();
    }

    /** Every stored unlock. */
    public final List<UnlockTaskInfo> getAll() {
        return (List<UnlockTaskInfo>) DBUtil.performBlocking(this.database, true, false, new RoomQueryFunction(7));
    }

    /** Removes every stored unlock. */
    public final void deleteAll() {
        DBUtil.performBlocking(this.database, false, true, new RoomQueryFunction(6));
    }
}
