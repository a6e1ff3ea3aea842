/*
 * Runs one execute_state statement on a Room connection and turns the rows it reads into
 * ExecuteState objects. The statement is prepared, stepped and closed inside invoke, so nothing
 * keeps it open afterwards.
 */
package com.ixvonix.lib;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.norsalix.art.database.entity.ExecuteState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A statement run on the connection Room hands it, chosen by kind: 0 every execute_state row, newest
 * first; 1 the execute_state row of the id; 2 deletes the execute_state row of the id. The id is
 * bound as a parameter.
 */
public final class RowQuery implements Function1<SQLiteConnection, Object> {
    public final int kind;

    public final String id;

    public RowQuery(int kind, String id) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        String sql;
        // Any kind other than 0 and 2, kind 1 included, selects the row of the id.
        switch (kind) {
            case 0:
                sql = "SELECT * FROM execute_state ORDER BY updated_time DESC";
                break;
            case 2:
                sql = "DELETE FROM execute_state WHERE id = ?";
                break;
            default:
                sql = "SELECT * FROM execute_state WHERE id = ?";
                break;
        }
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // Kind 0 binds nothing and reads every row, so an empty table gives an empty list, not
            // null.
            if (kind == 0) {
                List<ExecuteState> states = new ArrayList<>();
                while (statement.step()) {
                    states.add(readExecuteState(statement));
                }
                return states;
            }
            // Index 1 is the single ? of both id statements. For kind 2, step runs the delete,
            // finds no row and returns false, so the result is null.
            statement.bindText(1, id);
            // No matching row gives null; when rows match, only the first one stepped to is read.
            if (!statement.step()) {
                return null;
            }
            return readExecuteState(statement);
        } finally {
            // Closing in finally releases the statement even when a column lookup or a cast
            // throws.
            statement.close();
        }
    }

    /** Maps the current row of a SELECT * over execute_state. */
    private static ExecuteState readExecuteState(SQLiteStatement statement) {
        // Columns are found by name, so their order in the table doesn't matter;
        // getColumnIndexOrThrow throws when a column is absent.
        String taskId = statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id"));
        String executedItems = statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "executed_regions"));
        String status = statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status"));
        long lastUpdateTime = statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_time"));
        // Integer columns are read as long and cast to int, which keeps only the low 32 bits of a
        // larger value.
        int sectionCount = (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "section_count"));
        int usedSeconds = (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seconds"));
        int lockColor = (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lock_color"));
        int goodEyeShowCount = (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "good_eye_show_count"));
        return new ExecuteState(taskId, executedItems, status, lastUpdateTime, sectionCount, usedSeconds, lockColor, goodEyeShowCount);
    }
}
