/*
 * Runs as a Room connection callback: prepares one UPDATE, binds the three held values by
 * position, steps it once, then reads the changed-row count from the same connection.
 */
package com.ixvonix.lib;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the count, user id and date of the lucky flop count row (the single row, id 1) and returns
 * how many rows changed.
 */
public final class LuckyFlopUpdate implements Function1<SQLiteConnection, Integer> {
    public final int count;
    public final String userId;
    public final String date;

    public LuckyFlopUpdate(int count, String userId, String date) {
        this.count = count;
        this.userId = userId;
        this.date = date;
    }

    @Override
    public Integer invoke(SQLiteConnection connection) {
        // Fails before any statement is prepared when Room passes no connection.
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare("UPDATE lucky_flop_count_info SET count = ?, user_id = ?, date = ? WHERE id = 1");
        try {
            // Bind indexes start at 1 and follow the order of the placeholders in the SQL; the int
            // count widens to a long.
            statement.bindLong(1, this.count);
            statement.bindText(2, this.userId);
            statement.bindText(3, this.date);
            statement.step();
            // The count is read only after step, so it reflects this UPDATE.
            return SQLiteConnectionUtil.getTotalChangedRows(connection);
        } finally {
            // Closes the statement even when a bind or the step throws.
            statement.close();
        }
    }
}
