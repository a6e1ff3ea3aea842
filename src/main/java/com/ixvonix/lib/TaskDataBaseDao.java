package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Room DAO of the task_info table; PaintingDataBase_Impl creates it lazily through DaoInitializer.
 */
public final class TaskDataBaseDao {
    public final RoomDatabase database;

    public final QueryAdapter insertAdapter;

    public TaskDataBaseDao(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "__db");
        this.database = database;
        this.insertAdapter = new QueryAdapter(5);
    }

    /**
     * Inserts the row, replacing a row with the same key (keeping its task-list key when the new
     * row has none), and returns its row id.
     */
    public final long insert(TaskInfo taskInfo) {
        Intrinsics.checkNotNullParameter(taskInfo, "taskInfo");
        return ((Number) DBUtil.performBlocking(this.database, false, true, new RoomConnectionAction(this, taskInfo, 0))).longValue();
    }

    /** Every stored task info. */
    public final List<TaskInfo> getAll() {
        return (List<TaskInfo>) DBUtil.performBlocking(this.database, true, false, new RoomQueryFunction(3));
    }
}
