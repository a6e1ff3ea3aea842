package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.norsalix.art.database.entity.DiscoverPictureInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Room DAO of the discover_picture_info table; PaintingDataBase_Impl creates it lazily through DaoInitializer.
 */
public final class DiscoverPictureDao {
    public final RoomDatabase database;

    public final QueryAdapter insertAdapter;

    public DiscoverPictureDao(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "__db");
        this.database = database;
        this.insertAdapter = new QueryAdapter(11);
    }

    /** Inserts the row, replacing a row with the same key, and returns its row id. */
    public final long insert(DiscoverPictureInfo discoverPictureInfo) {
        Intrinsics.checkNotNullParameter(discoverPictureInfo, "discoverPictureInfo");
        return ((Number) DBUtil.performBlocking(this.database, false, true, new EntityInsertAction(this.insertAdapter, discoverPictureInfo))).longValue();
    }

    /** The stored exhibition list (the type-1 row), or null when none is stored. */
    public final DiscoverPictureInfo getDiscoverPictureInfo() {
        return (DiscoverPictureInfo) DBUtil.performBlocking(this.database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM discover_picture_info WHERE type = ?");
            try {
                statement.bindLong(1, 1);
                if (!statement.step()) {
                    return null;
                }
                return new DiscoverPictureInfo(statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id")),
                        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exhibition_list_json")), 1,
                        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date")),
                        (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "version")));
            } finally {
                statement.close();
            }
        });
    }
}
