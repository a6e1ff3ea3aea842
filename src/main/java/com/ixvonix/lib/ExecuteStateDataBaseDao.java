package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.norsalix.art.database.entity.ExecuteState;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Room DAO of the execute_state table; PaintingDataBase_Impl creates it lazily through DaoInitializer.
 */
public final class ExecuteStateDataBaseDao {
    public final RoomDatabase database;

    public final QueryAdapter insertAdapter;

    public ExecuteStateDataBaseDao(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "__db");
        this.database = database;
        this.insertAdapter = new QueryAdapter(1);
    }

    /** Inserts the row, replacing a row with the same key, and returns its row id. */
    public final long insert(ExecuteState executeState) {
        Intrinsics.checkNotNullParameter(executeState, "executeState");
        return ((Number) DBUtil.performBlocking(this.database, false, true, new ExecuteStateTransaction(this, executeState, 1))).longValue();
    }

    /** Every stored state, the most recently updated first. */
    public final List<ExecuteState> getAll() {
        return (List<ExecuteState>) DBUtil.performBlocking(this.database, true, false, new RowQuery(0, null));
    }

    /** The state of one task, or null when it has none. */
    public final ExecuteState findById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return (ExecuteState) DBUtil.performBlocking(this.database, true, false, new RowQuery(1, id));
    }

    /** Deletes the state of one task. */
    public final void delete(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        DBUtil.performBlocking(this.database, false, true, new RowQuery(2, id));
    }
}
