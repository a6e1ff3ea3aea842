package com.ixvonix.lib;

import androidx.sqlite.SQLiteConnection;

import com.norsalix.art.database.entity.LuckyFlopCountInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes a lucky flop count row through the DAO's insert adapter (a row with the same id is
 * replaced) and returns its row id. kind is kept as it was given.
 */
public final class LuckyFlopInsert implements Function1<SQLiteConnection, Long> {
    public final int kind;
    public final FlopCountDao dao;
    public final LuckyFlopCountInfo info;

    public LuckyFlopInsert(int kind, FlopCountDao dao, LuckyFlopCountInfo info) {
        this.kind = kind;
        this.dao = dao;
        this.info = info;
    }

    @Override
    public Long invoke(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        return this.dao.insertAdapter.insertAndReturnId(connection, this.info);
    }
}
