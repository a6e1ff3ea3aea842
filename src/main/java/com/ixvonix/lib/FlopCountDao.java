package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.norsalix.art.database.entity.LuckyFlopCountInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Room DAO of the lucky_flop_count_info table; PaintingDataBase_Impl creates it lazily through DaoInitializer.
 */
public final class FlopCountDao {
    public final RoomDatabase database;

    public final QueryAdapter insertAdapter;

    public FlopCountDao(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "__db");
        this.database = database;
        this.insertAdapter = new QueryAdapter(12);
    }

    /** Inserts the row, replacing a row with the same key, and returns its row id. */
    public final long insert(LuckyFlopCountInfo luckyFlopCountInfo) {
        Intrinsics.checkNotNullParameter(luckyFlopCountInfo, "luckyFlopCountInfo");
        return ((Number) DBUtil.performBlocking(this.database, false, true, new EntityInsertAction(this.insertAdapter, luckyFlopCountInfo))).longValue();
    }

    /**
     * Today's count row (the single row, id 1, whose date is today), or null when there is none
     * yet: a count of an earlier day no longer counts.
     */
    public final LuckyFlopCountInfo findLuckyFlopCount() {
        String today = TabInfo.formatDate(3, 0L);
        return (LuckyFlopCountInfo) DBUtil.performBlocking(this.database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM lucky_flop_count_info WHERE date = ? LIMIT 1");
            try {
                statement.bindText(1, today);
                if (!statement.step()) {
                    return null;
                }
                return new LuckyFlopCountInfo(
                        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id")),
                        (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "count")),
                        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date")),
                        (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")));
            } finally {
                statement.close();
            }
        });
    }
}
