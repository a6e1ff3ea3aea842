package com.ixvonix.lib;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A read on the connection Room hands it, chosen by kind: 12 the task_info row of the id (read
 * through the table's query, RoomQueryFunction 3), or null.
 */
public final class DatabaseLambda implements Function1<SQLiteConnection, Object> {
    public final String id;
    public final int kind;

    public DatabaseLambda(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        for (TaskInfo info : (List<TaskInfo>) new RoomQueryFunction(3).invoke(connection)) {
            if (id.equals(info.id)) {
                return info;
            }
        }
        return null;
    }
}
