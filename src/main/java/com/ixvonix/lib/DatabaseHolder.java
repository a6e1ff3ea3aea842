/*
 * Pairs a Room database with a QueryAdapter created with the argument 7, and rejects a null
 * database when it is constructed.
 */
package com.ixvonix.lib;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseHolder {
    public final RoomDatabase database;
    public final QueryAdapter statementCache;

    public DatabaseHolder(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "__db");
        this.database = database;
        this.statementCache = new QueryAdapter(7);
    }
}
