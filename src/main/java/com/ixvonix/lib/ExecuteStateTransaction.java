package com.ixvonix.lib;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import com.norsalix.art.database.entity.ExecuteState;

/**
 * Mode 0 wraps the work in a blocking transaction. Mode 1 passes the given connection and state to
 * insertAdapter.d and boxes the result as a Long.
 */
public final class ExecuteStateTransaction implements Function1 {
    public final ExecuteStateDaoImpl database;

    public final int mode;

    public final ExecuteState state;

    public ExecuteStateTransaction(ExecuteStateDaoImpl database, ExecuteState executeState, int mode) {
        this.mode = mode;
        this.database = database;
        this.state = executeState;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        SQLiteConnection connection = (SQLiteConnection) value;
        switch (mode) {
            case 0:
                Intrinsics.l(connection, "<unused var>");
                // The incoming connection is ignored. performBlocking runs a mode 1 copy writable
                // (isReadOnly false) and inside a transaction (inTransaction true).
                return Long.valueOf(((Number) DBUtil.performBlocking(this.database.db, false, true, new ExecuteStateTransaction(this.database, this.state, 1))).longValue());
            default:
                Intrinsics.l(connection, "_connection");
                return Long.valueOf(this.database.insertAdapter.d(connection, this.state));
        }
    }
}
