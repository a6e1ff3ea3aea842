/*
 * Inserts an ExecuteState through Room in two stages. A mode 0 instance ignores the connection it
 * is given and runs DBUtil.performBlocking on the DAO's database, with a fresh mode 1 instance as
 * the body. That mode 1 instance performs the insert on the connection it receives. Both modes
 * return the new row id boxed as a Long.
 */
package com.ixvonix.lib;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import com.norsalix.art.database.entity.ExecuteState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 wraps the work in a blocking transaction. Mode 1 passes the given connection and state to
 * insertAdapter.insertAndReturnId and boxes the result as a Long.
 */
public final class ExecuteStateTransaction implements Function1 {
    public final ExecuteStateDataBaseDao database;

    public final int mode;

    public final ExecuteState state;

    public ExecuteStateTransaction(ExecuteStateDataBaseDao database, ExecuteState executeState, int mode) {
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
                Intrinsics.checkNotNullParameter(connection, "<unused var>");
                return Long.valueOf(((Number) DBUtil.performBlocking(this.database.database, false, true, new ExecuteStateTransaction(this.database, this.state, 1))).longValue());
            // Every mode other than 0 falls through to the direct insert.
            default:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return Long.valueOf(this.database.insertAdapter.insertAndReturnId(connection, this.state));
        }
    }
}
