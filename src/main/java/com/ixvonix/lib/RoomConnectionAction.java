/*
 * Saves a task row through Room in two steps that share this class. Kind 0 fills in a missing
 * taskListKey from the stored row with the same id, then runs a kind-1 instance in a blocking
 * call. Kind 1 inserts the entity on the given connection and returns the new row id as a Long.
 */
package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RoomConnectionAction implements Function1 {
    public final TaskDataBaseDao owner;
    public final int kind;
    public final TaskInfo entity;

    public RoomConnectionAction(TaskDataBaseDao owner, TaskInfo entity, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(connection, "<unused var>");
                TaskInfo entity = this.entity;
                String data = entity.taskListKey;
                RoomDatabase roomDatabase = this.owner.database;
                // Keep the stored value when the incoming entity has none.
                if (data == null || data.length() == 0) {
                    String id = entity.id;
                    Intrinsics.checkNotNullParameter(id, "id");
                    // Example: an incoming key "" with a stored row whose key is "abc" leaves the
                    // entity holding "abc" before the insert. With no stored row, the key stays as
                    // it was. The entity passed in is changed in place.
                    TaskInfo stored = (TaskInfo) DBUtil.performBlocking(roomDatabase, true, true, new DatabaseLambda(id, 12));
                    if (stored != null) {
                        entity.taskListKey = stored.taskListKey;
                    }
                }
                // The nested kind-1 action does the insert, and its Long is unboxed here and boxed
                // again as the result.
                return ((Number) DBUtil.performBlocking(roomDatabase, false, true, new RoomConnectionAction(this.owner, entity, 1))).longValue();
            default:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return Long.valueOf(this.owner.insertAdapter.insertAndReturnId(connection, this.entity));
        }
    }
}
