/*
 * Serializes a list to JSON and stores it in one of two discover-picture records, given a database
 * connection. An id of 0 looks the record up with queryFirstType; any other id uses
 * querySecondType and otherwise mirrors it, passing 2 instead of 1 to new records and 1 instead of
 * 0 to the helpers. Both branches return zB0.a.
 */
package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import com.google.gson.Gson;
import com.norsalix.art.database.entity.DiscoverPictureInfo;

import java.util.List;

public final class PictureInfoUpsert implements lG {
    public final DiscoverPictureDao dao;
    public final List items;
    public final int id;

    public PictureInfoUpsert(DiscoverPictureDao pictureDao, List list, int i) {
        this.id = i;
        this.dao = pictureDao;
        this.items = list;
    }

    // Inserts the picture info when none is stored yet, otherwise updates it.
    @Override
    public final Object invoke(Object obj) {
        List list = this.items;
        DiscoverPictureDao pictureDao = this.dao;
        zB0 unit = zB0.a;
        switch (this.id) {
            case 0: {
                // The connection is only null-checked; all work goes through the DAO's database.
                Checks.checkNotNullParameter((SQLiteConnection) obj, "<unused var>");
                DiscoverPictureInfo info = DiscoverPictureQueries.queryFirstType(pictureDao);
                RoomDatabase database = pictureDao.database;
                if (info == null) {
                    String userId = UserAccountHelper.getUserId();
                    // A missing user id becomes an empty string, so the record never gets a null
                    // user id.
                    if (userId == null) {
                        userId = "";
                    }
                    String json = new Gson().toJson(list);
                    // performBlocking runs the insert as a write inside a transaction and blocks
                    // until it finishes; the returned row id is discarded. The time comes from the
                    // same formatTime(3, 0L) call used by the update branch.
                    DiscoverPictureInfo newInfo = new DiscoverPictureInfo(userId, json != null ? json : "", 1, AnalyticsLogger.formatTime(3, 0L), 1);
                    ((Number) DBUtil.performBlocking(database, false, true, new InsertPictureInfo(pictureDao, newInfo, 0))).longValue();
                } else {
                    // The update helper receives the JSON, the user id and a fresh time, but not
                    // the DAO; its returned count is discarded.
                    String json = new Gson().toJson(list);
                    String userId = UserAccountHelper.getUserId();
                    String str = userId != null ? userId : "";
                    ((Number) DBUtil.performBlocking(database, false, true, new UpdatePictureInfo(json, str, AnalyticsLogger.formatTime(3, 0L), 0))).intValue();
                }
                return unit;
            }
            default: {
                Checks.checkNotNullParameter((SQLiteConnection) obj, "<unused var>");
                // Same insert-or-update flow as id 0, but checked against the second query.
                if (DiscoverPictureQueries.querySecondType(pictureDao) == null) {
                    String userId = UserAccountHelper.getUserId();
                    if (userId == null) {
                        userId = "";
                    }
                    String json = new Gson().toJson(list);
                    DiscoverPictureInfo newInfo = new DiscoverPictureInfo(userId, json != null ? json : "", 2, AnalyticsLogger.formatTime(3, 0L), 1);
                    ((Number) DBUtil.performBlocking(pictureDao.database, false, true, new InsertPictureInfo(pictureDao, newInfo, 1))).longValue();
                } else {
                    String json = new Gson().toJson(list);
                    String userId = UserAccountHelper.getUserId();
                    String str = userId != null ? userId : "";
                    ((Number) DBUtil.performBlocking(pictureDao.database, false, true, new UpdatePictureInfo(json, str, AnalyticsLogger.formatTime(3, 0L), 1))).intValue();
                }
                return unit;
            }
        }
    }
}
