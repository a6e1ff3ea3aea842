package com.ixvonix.lib;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one insert through a DAO's insert adapter on the connection Room hands it, and returns the
 * new row id.
 */
public final class EntityInsertAction implements Function1<SQLiteConnection, Long> {
    public final EntityInsertAdapter<Object> insertAdapter;

    public final Object entity;

    public EntityInsertAction(EntityInsertAdapter<Object> insertAdapter, Object entity) {
        this.insertAdapter = insertAdapter;
        this.entity = entity;
    }

    @Override
    public Long invoke(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        return this.insertAdapter.insertAndReturnId(connection, this.entity);
    }
}
