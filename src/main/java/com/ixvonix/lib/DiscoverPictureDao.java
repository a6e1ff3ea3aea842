package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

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
}
